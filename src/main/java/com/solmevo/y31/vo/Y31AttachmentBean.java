/*
 * Holds the metadata of one stored file or directory (paths, content type, size, ttl, permissions,
 * dates and free attributes) and builds two URLs from its file path. A static block reads the base
 * for those URLs once, when the class loads, from a properties resource. Both URL methods, equals,
 * hashCode and toString all depend on filePath. The full constructor passes the three path fields
 * through Y31JanoServiceTool.cleanDataPath and turns a null user data or original path into "n/a",
 * while the setters store values as given.
 */
package com.solmevo.y31.vo;

import com.solmevo.y31.service.Y31JanoServiceTool;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Clase que encapsula los datos de cada ficheros.
 */
public class Y31AttachmentBean implements Serializable {

	private String originalFileName;
	private String fileName;
	private String filePath;
	private String contentType;
	/**
	 * The full constructor keeps this empty map when it is passed null, but setAttributes can
	 * still store null.
	 */
	private Map attributes=new HashMap();
	private Long size;
	/**
	 * -1 is the default ttl only for beans made with the no-argument constructor; the full
	 * constructor overwrites it with whatever is passed, null included.
	 */
	private Long ttl=new Long(-1);
	private boolean success=true;
	private boolean directory = false;
	private boolean readPermission = false;
	private boolean writePermission = false;
	private boolean deletePermission = false;
	private Date creationDate = null;
	private Date modificationDate = null;
	private boolean hasSubDirs = false;
	private String userData;
	/**
	 * Filled only by the static block, and stays null when no properties resource is found, when
	 * the key is absent or empty, or when loading fails.
	 */
	private static String ONLINE_EDIT_BASE_URL;
	public static final String Y31_EDIT_ON_LINE_BASE_URL="Y31_EDIT_ON_LINE_BASE_URL";
	
	static{
	    // The thread's context loader is tried first so resources visible to the calling thread
	    // are found; the class's own loader is the fallback when the thread has none.
	    ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if(cl==null){
        	cl = Y31AttachmentBean.class.getClassLoader();
        }		
        InputStream inputStream = null;
		inputStream = cl.getResourceAsStream("w11/com/solmevo/y31/service/impl/y31.properties");
		// The second resource location is looked up only when the first is absent.
		if (inputStream== null){
			inputStream = cl.getResourceAsStream("y31/y31.properties");
		}
		Properties properties = new Properties();
		
		try {
			if (inputStream!=null){				
				properties.load(inputStream);
				// An empty value is treated like a missing one, so ONLINE_EDIT_BASE_URL stays
				// null.
				if (properties.getProperty(Y31_EDIT_ON_LINE_BASE_URL)!=null && properties.getProperty(Y31_EDIT_ON_LINE_BASE_URL).length()>0){
					ONLINE_EDIT_BASE_URL = properties.getProperty(Y31_EDIT_ON_LINE_BASE_URL);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The stream is closed on every path, including after a failed load.
			if (inputStream!=null){
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public Y31AttachmentBean(){
	}	
	
	/**
	 * originalPath fills originalFileName. contentType, size and the dates are stored unchecked,
	 * and success is always true here.
	 */
	public Y31AttachmentBean(String fileName,String filePath,String contentType,Long size,Long ttl,Map attributes,boolean directory, boolean read,boolean write, boolean delete,Date creationDate, Date modificationDate,String userData,boolean hasSubDirs,String originalPath){
		if (userData!=null){
			this.userData = userData;
		}else{
			this.userData ="n/a";
		}
		if (originalPath!=null){
			originalFileName = Y31JanoServiceTool.cleanDataPath(originalPath);
		}else{
			this.originalFileName="n/a";
		}
		if (fileName!=null){
			this.fileName = Y31JanoServiceTool.cleanDataPath(fileName);
		}else {
			this.fileName = null;
		}
		if (filePath!=null){
			this.filePath = Y31JanoServiceTool.cleanDataPath(filePath);
		}else {
			this.filePath = null;
		}
		
		
		this.contentType=contentType;
		this.size=size;
		if (attributes != null){
			this.attributes=attributes;
		}
		this.ttl = ttl;
		this.success = true;
		this.directory = directory;
		this.readPermission = read;
		this.writePermission = write;
		this.deletePermission = delete;
		this.creationDate = creationDate;
		this.modificationDate = modificationDate;
		this.hasSubDirs = hasSubDirs;
	}

	/**
	 * Devuelve el nombre de fichero en ISO-8859-1
	 * Por defecto Jano-Service trabajará en UTF-8 
	 * @return
	 */
	public String getOriginalFileNameISO8859(){
		return getOriginalFileName("ISO-8859-1");
	}
	
	/**
	 * Devuelve el nombre de fichero en la codificación indicada
	 * Por defecto Jano-Service trabajará en UTF-8
	 * @param encoding
	 * @return
	 */
	public String getOriginalFileName(String encoding){
		// Re-decodes the UTF-8 bytes of the original name in the given charset; for example "ñ"
		// (bytes C3 B1) read as ISO-8859-1 becomes "Ã±". When the original name is null, which
		// only the no-argument constructor leaves, or the charset is unknown, filePath is returned
		// instead.
		try {
			if (getOriginalFileName()!=null){
				return new String(getOriginalFileName().getBytes("UTF-8"),encoding);
			}else{
				return this.filePath;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return this.filePath;
		}
	}
	
	public String getOnlineEditUrl(){
		if (!(this.getFilePath()).startsWith("/user/")){
			return "n/a";
		}
		return new StringBuffer().
		append("spif://").
		append(ONLINE_EDIT_BASE_URL).
		append(this.getFilePath()).toString();
	}

	public String getSharedDownloadUrl(){
		// The empty token is still appended, so the URL ends in xlnets_token=.
		return getSharedDownloadUrl("");
	}
	
	/**
	 * Replaces the y31dWebDavUserWAR segment of the base with the servlet path, then appends the
	 * file path and the token as query parameters, URL-encoded in UTF-8. Needs ONLINE_EDIT_BASE_URL
	 * to be set, otherwise replace throws NullPointerException.
	 */
	public String getSharedDownloadUrl(String tmpToken){
		return new StringBuffer().
		append("https://").
		append(ONLINE_EDIT_BASE_URL.replace("y31dWebDavUserWAR","y31ApiJSWAR/Y31JanoServiceGetServlet")).
		append("?").
		append("hadoop_file_path").
		append("=").
		append(urlEncode(this.getFilePath())).
		append("&").
		append("xlnets_token").
		append("=").
		append(urlEncode(tmpToken)).toString();
	}

	/**
	 * Codifica un valor de la query en UTF-8 (null se escribe "null").
	 */
	private static String urlEncode(String value){
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// The JVM always supports UTF-8, so this branch is not expected to run.
			throw new IllegalStateException(e);
		}
	}

	public String getUserData() {
		return userData;
	}

	public void setUserData(String userName) {
		// null becomes "n/a" as in the constructor, so getUserData returns null only on a bean
		// made with the no-argument constructor.
		if (userName==null){
			userData = "n/a";
		}else{
			userData = userName;
		}
	}


	public String getOriginalFileName() {
		return originalFileName;
	}


	public void setOriginalFileName(String originalFileName) {
		if (originalFileName==null){
			this.originalFileName = "n/a";
		}else{
			this.originalFileName = originalFileName;
		}
	}


	public String getContentType() {
		return contentType;
	}


	public void setContentType(String contentType) {
		this.contentType = contentType;
	}


	public String getFilePath() {
		return filePath;
	}


	/**
	 * Unlike the constructor, this setter does not pass the path through cleanDataPath;
	 * setOriginalFileName and setfileName also store their values as given.
	 */
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public Map getAttributes() {
		return attributes;
	}

	public void setAttributes(Map attributes) {
		this.attributes = attributes;
	}

	public String getFileName() {
		return fileName;
	}

	public void setfileName(String fileName) {
		this.fileName = fileName;
	}

	public Long getSize() {
		return size;
	}

	public void setSize(Long size) {
		this.size = size;
	}

		
	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public Date getModificationDate() {
		return modificationDate;
	}

	public void setModificationDate(Date modificationDate) {
		this.modificationDate = modificationDate;
	}

	public boolean isDirectory() {
		return directory;
	}

	public void setDirectory(boolean directory) {
		this.directory = directory;
	}

	public boolean isReadPermission() {
		return readPermission;
	}

	public void setReadPermission(boolean readPermission) {
		this.readPermission = readPermission;
	}

	public boolean isWritePermission() {
		return writePermission;
	}

	public void setWritePermission(boolean writePermission) {
		this.writePermission = writePermission;
	}

	public boolean isDeletePermission() {
		return deletePermission;
	}

	public void setDeletePermission(boolean deletePermission) {
		this.deletePermission = deletePermission;
	}

	public Long getTtl() {
		return ttl;
	}

	public void setTtl(Long ttl) {
		this.ttl = ttl;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	/**
	 * getHasSubDirs and hasSubDirs read the same field.
	 */
	public boolean getHasSubDirs() {
		return hasSubDirs;
	}

	public boolean hasSubDirs() {
		return hasSubDirs;
	}

	public void setHasSubDirs(boolean hasSubDirs) {
		this.hasSubDirs = hasSubDirs;
	}

	/**
	 * Two beans are equal when their file paths are equal. The other bean's path must be non-null,
	 * or this throws NullPointerException. hashCode also uses only filePath, which keeps it
	 * consistent with equals.
	 */
	public boolean equals(Object o){
		if (o instanceof Y31AttachmentBean){
			return (((Y31AttachmentBean)o).getFilePath().equals(this.getFilePath()));
		}
		return false;
	}
	
	public int hashCode(){
		return filePath.hashCode();
	}
	
	/**
	 * Prints only the file path.
	 */
	public String toString(){
		StringBuffer txt = new StringBuffer();
		txt.append(this.getFilePath());
		return txt.toString();
	}
	
}
