/*
 * Flat, serializable copy of attachment metadata that adds creation and expiration times as epoch
 * milliseconds. Both full constructors stamp creationDate with the current time and derive
 * expirationDate from ttl. The copy constructor takes only the names, path, content type, size,
 * attributes, ttl and user data from a Y31AttachmentBean, leaving its directory, permission and
 * date fields behind. Setters store values as given and never recompute expirationDate.
 */
package com.solmevo.y31.vo;

import java.io.Serializable;
import java.util.Map;

public class Y31AttachmentBeanExt implements Serializable {

	private String originalFileName;
	private String userData;
	private String fileName;
	private String filePath;
	private String contentType;
	private Map attributes;
	private Long size;
	/**
	 * -1 marks ttl, expiration and creation as unset when the no-argument constructor is used; a
	 * ttl of -1 leaves the expiration unset in the other constructors too.
	 */
	private Long ttl=new Long(-1);
	private Long expirationDate = new Long(-1);
	private Long creationDate = new Long(-1);
	private boolean success = true;
	
	public String getUserData() {
		return userData;
	}
	public void setUserData(String userData) {
		this.userData = userData;
	}
	public String getOriginalFileName() {
		return originalFileName;
	}
	public void setOriginalFileName(String originalFileName) {
		this.originalFileName = originalFileName;
	}

	public Long getTtl() {
		return ttl;
	}
	/**
	 * Changing ttl later leaves expirationDate as it was.
	 */
	public void setTtl(Long ttl) {
		this.ttl = ttl;
	}

	public boolean isSuccess() {
		return success;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}

	public Y31AttachmentBeanExt(){
	}
	
	/**
	 * Fields are stored as given with no null defaults, and success is always true.
	 */
	public Y31AttachmentBeanExt(String fileName,String filePath,String contentType,Long size,Long ttl,Map attributes, String userData, String originalFileName){
		this.fileName = fileName;
		this.filePath= filePath;
		this.contentType=contentType;
		this.size=size;
		this.attributes=attributes;
		this.ttl = ttl;
		this.success = true;
		this.creationDate = new Long(System.currentTimeMillis());
		// ttl is in seconds and the dates are in milliseconds, so ttl 60 at creation 1000000 gives
		// 1060000. A ttl of -1 (unset) leaves the expiration unset at -1, and a null ttl throws
		// NullPointerException on unboxing.
		if (this.ttl.longValue()!=-1){
			this.expirationDate = this.creationDate+(this.ttl*1000);
		}
		this.originalFileName = originalFileName;
		this.userData = userData;
	}
	
	/**
	 * bean must be non-null. The attributes map is the bean's own instance, so a change made
	 * through either object shows in both. A bean built with the full constructor and a null ttl
	 * makes this throw NullPointerException at the ttl check.
	 */
	public Y31AttachmentBeanExt(Y31AttachmentBean bean){
		this.fileName = bean.getFileName();
		this.filePath= bean.getFilePath();
		this.contentType=bean.getContentType();
		this.size=bean.getSize();
		this.attributes=bean.getAttributes();
		this.ttl = bean.getTtl();
		this.success = true;
		// The bean's own creation Date is ignored; creation is the moment of copying, so
		// expiration counts from here, by the same rule as the other constructor.
		this.creationDate = new Long(System.currentTimeMillis());
		if (this.ttl.longValue()!=-1){
			this.expirationDate = this.creationDate+(this.ttl*1000);
		}
		this.originalFileName = bean.getOriginalFileName();
		this.userData = bean.getUserData();
	}	
	
	public Long getExpirationDate() {
		return expirationDate;
	}
	public Long getCreationDate() {
		return creationDate;
	}
	public void setExpirationDate(Long expirationDate) {
		this.expirationDate = expirationDate;
	}
	public void setCreationDate(Long creationDate) {
		this.creationDate = creationDate;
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

}
