/*
 * STAND-IN: a small replacement for the Jano API web application (y31ApiJSWAR), written for tests
 * and local runs only. The real server keeps files in HDFS and their metadata in MongoDB, writes
 * to Oracle and JMS and checks XLNets sign-in; none of that can be had here. This one serves the
 * same requests, as ../shared/jano-protocol.md describes them, from a folder on disk: a user path
 * is stored where Y31JanoServiceTool.normalize puts it under that folder, and the original name
 * and ttl of each file in a properties file where path2MetaDataPath puts its metadata.
 * XLNets is a plain stand-in: any XML document is accepted as a token, as is a temporary token
 * this server issued whose ttl has not run out.
 */
package com.solmevo.y31.standin;

import com.solmevo.y31.exception.Y31JanoServiceAccesDeniedException;
import com.solmevo.y31.exception.Y31JanoServiceFileAlreadyExistException;
import com.solmevo.y31.exception.Y31JanoServiceFileNameFormatException;
import com.solmevo.y31.exception.Y31JanoServiceFileNotFoundException;
import com.solmevo.y31.exception.Y31JanoServiceGenericException;
import com.solmevo.y31.service.Y31JanoService;
import com.solmevo.y31.service.Y31JanoServiceTool;
import com.solmevo.y31.vo.Y31AttachmentBean;
import com.solmevo.y31.vo.Y31SecurityTmpToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.activation.MimetypesFileTypeMap;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Servidor sustituto de la API de Jano: un servlet para todas las operaciones, en Jetty bajo /y31ApiJSWAR.
 */
public class Y31JanoApiStandIn extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private static final String[] OPERATIONS = {"Get", "Put", "List", "Info", "Move", "Copy", "Delete", "CreateFolder", "CreateTmpToken"};

	private static final MimetypesFileTypeMap MIME_TYPES = new MimetypesFileTypeMap();

	/**
	 * Carpeta que hace de HDFS
	 */
	private final File root;

	/**
	 * Tokens temporales emitidos: token, instante de caducidad en milisegundos
	 */
	private final Map tokens = Collections.synchronizedMap(new HashMap());

	public Y31JanoApiStandIn(File root){
		this.root = root;
	}

	/**
	 * Arranca el servidor sustituto.
	 * @param args puerto y carpeta de los ficheros
	 */
	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), new File(args[1])).join();
	}

	/**
	 * Arranca el servidor sustituto en Jetty.
	 * @param port Puerto (0 para uno libre)
	 * @param root Carpeta de los ficheros
	 * @return Servidor arrancado
	 */
	public static Server start(int port, File root) throws Exception {
		Server server = new Server(port);
		ServletContextHandler context = new ServletContextHandler();
		context.setContextPath("/y31ApiJSWAR");
		ServletHolder holder = new ServletHolder(new Y31JanoApiStandIn(root));
		for (int i = 0; i < OPERATIONS.length; i++) {
			context.addServlet(holder, "/Y31JanoService" + OPERATIONS[i] + "Servlet");
		}
		server.setHandler(context);
		server.start();
		return server;
	}

	protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String servletPath = request.getServletPath();
		String operation = servletPath.substring("/Y31JanoService".length(), servletPath.length() - "Servlet".length());
		try {
			checkToken(request.getParameter(Y31JanoService.XLNETS_TOKEN_NAME_PARM));
			Object result = null;
			if ("Get".equals(operation)) {
				File file = existing(dataPath(request.getParameter(Y31JanoService.HTTP_PATH_PARAM_NAME), true));
				response.setContentType(MIME_TYPES.getContentType(file));
				Files.copy(file.toPath(), response.getOutputStream());
			} else if ("Put".equals(operation)) {
				result = put(request);
			} else if ("List".equals(operation)) {
				result = list(request.getParameter(Y31JanoService.HTTP_DIR_PARAM_NAME), flag(request, Y31JanoService.HTTP_WITH_FOLDERS_PARAM_NAME));
			} else if ("Info".equals(operation)) {
				result = bean(dataPath(request.getParameter(Y31JanoService.HTTP_PATH_PARAM_NAME), true));
			} else if ("Move".equals(operation) || "Copy".equals(operation)) {
				result = moveOrCopy(request, "Move".equals(operation));
			} else if ("Delete".equals(operation)) {
				String path = dataPath(request.getParameter(Y31JanoService.HTTP_PATH_PARAM_NAME), true);
				Files.delete(existing(path).toPath());
				metadataFile(path).delete();
			} else if ("CreateFolder".equals(operation)) {
				String path = dataPath(request.getParameter(Y31JanoService.HTTP_FOLDER_PATH_PARAM_NAME), true);
				Files.createDirectories(new File(root, path).toPath());
				result = bean(path);
			} else {
				Long ttl = ttl(request);
				String token = UUID.randomUUID().toString();
				tokens.put(token, Long.valueOf(ttl.longValue() < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + ttl.longValue() * 1000));
				result = new Y31SecurityTmpToken(token, request.getParameter(Y31JanoService.XLNETS_USER_NAME_PARM), ttl);
			}
			if (result != null) {
				ObjectOutputStream out = new ObjectOutputStream(response.getOutputStream());
				out.writeObject(result);
				out.close();
			}
		} catch (Y31JanoServiceAccesDeniedException e) {
			fail(response, Y31JanoServiceAccesDeniedException.HTTP_ERROR_CODE_TRANSLATE, e);
		} catch (Y31JanoServiceFileNameFormatException e) {
			fail(response, Y31JanoServiceFileNameFormatException.HTTP_ERROR_CODE_TRANSLATE, e);
		} catch (Y31JanoServiceFileNotFoundException | NoSuchFileException e) {
			fail(response, Y31JanoServiceFileNotFoundException.HTTP_ERROR_CODE_TRANSLATE, e);
		} catch (Y31JanoServiceFileAlreadyExistException | FileAlreadyExistsException e) {
			fail(response, Y31JanoServiceFileAlreadyExistException.HTTP_ERROR_CODE_TRANSLATE, e);
		} catch (Exception e) {
			fail(response, Y31JanoServiceGenericException.HTTP_ERROR_CODE_TRANSLATE, e);
		}
	}

	private Y31AttachmentBean put(HttpServletRequest request) throws Exception {
		String path = dataPath(request.getParameter(Y31JanoService.HTTP_PATH_PARAM_NAME), flag(request, Y31JanoService.HTTP_PRESERVE_NAME_PARAM_NAME));
		File file = new File(root, path);
		if (file.exists()) {
			throw new Y31JanoServiceFileAlreadyExistException("El fichero ya existe: " + Y31JanoServiceTool.cleanDataPath(path));
		}
		file.getParentFile().mkdirs();
		Files.copy(request.getInputStream(), file.toPath());
		Properties metadata = new Properties();
		String originalName = request.getParameter(Y31JanoService.FILE_ORIGINAL_NAME_PARM);
		if (originalName != null) {
			metadata.setProperty(Y31JanoService.FILE_ORIGINAL_NAME_PARM, originalName);
		}
		metadata.setProperty(Y31JanoService.Y31_TTL_NAME_PARM, ttl(request).toString());
		File metadataFile = metadataFile(path);
		metadataFile.getParentFile().mkdirs();
		OutputStream out = new FileOutputStream(metadataFile);
		try {
			metadata.store(out, null);
		} finally {
			out.close();
		}
		return bean(path);
	}

	private List list(String dirPath, boolean withFolders) throws Exception {
		String path = dataPath(dirPath, true);
		File[] children = existing(path).listFiles();
		if (children == null) {
			throw new Y31JanoServiceFileNotFoundException("No es una carpeta: " + dirPath);
		}
		Arrays.sort(children);
		List list = new ArrayList();
		for (int i = 0; i < children.length; i++) {
			if (withFolders || children[i].isFile()) {
				list.add(bean((path.endsWith("/") ? path : path + "/") + children[i].getName()));
			}
		}
		return list;
	}

	private Y31AttachmentBean moveOrCopy(HttpServletRequest request, boolean move) throws Exception {
		String from = dataPath(request.getParameter(Y31JanoService.HTTP_FROM_PARAM_NAME), true);
		File fromFile = existing(from);
		String to = dataPath(request.getParameter(Y31JanoService.HTTP_TO_PARAM_NAME), flag(request, Y31JanoService.HTTP_PRESERVE_NAME_PARAM_NAME));
		File toFile = new File(root, to);
		toFile.getParentFile().mkdirs();
		File fromMetadata = metadataFile(from);
		File toMetadata = metadataFile(to);
		toMetadata.getParentFile().mkdirs();
		if (move) {
			Files.move(fromFile.toPath(), toFile.toPath());
			if (fromMetadata.exists()) {
				Files.move(fromMetadata.toPath(), toMetadata.toPath());
			}
		} else {
			Files.copy(fromFile.toPath(), toFile.toPath());
			if (fromMetadata.exists()) {
				Files.copy(fromMetadata.toPath(), toMetadata.toPath());
			}
		}
		return bean(to);
	}

	/**
	 * Ruta en la carpeta (con el prefijo /data o /data_user) de una ruta de usuario.
	 */
	private String dataPath(String path, boolean preserveName) throws Y31JanoServiceFileNameFormatException, Y31JanoServiceFileNotFoundException {
		if (path == null) {
			throw new Y31JanoServiceFileNotFoundException("Falta la ruta");
		}
		return Y31JanoServiceTool.normalize(path, preserveName);
	}

	/**
	 * Fichero o carpeta que debe existir en la carpeta.
	 */
	private File existing(String dataPath) throws Y31JanoServiceFileNotFoundException {
		File file = new File(root, dataPath);
		if (!file.exists()) {
			throw new Y31JanoServiceFileNotFoundException("Fichero no encontrado: " + Y31JanoServiceTool.cleanDataPath(dataPath));
		}
		return file;
	}

	private File metadataFile(String dataPath) throws Y31JanoServiceFileNameFormatException {
		return new File(root, Y31JanoServiceTool.path2MetaDataPath(dataPath));
	}

	private Y31AttachmentBean bean(String dataPath) throws Exception {
		File file = existing(dataPath);
		Properties metadata = new Properties();
		File metadataFile = metadataFile(dataPath);
		if (metadataFile.isFile()) {
			InputStream in = new FileInputStream(metadataFile);
			try {
				metadata.load(in);
			} finally {
				in.close();
			}
		}
		boolean hasSubDirs = false;
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			hasSubDirs = hasSubDirs || children[i].isDirectory();
		}
		BasicFileAttributes attributes = Files.readAttributes(file.toPath(), BasicFileAttributes.class);
		return new Y31AttachmentBean(file.getName(), dataPath, file.isDirectory() ? null : MIME_TYPES.getContentType(file),
				Long.valueOf(file.isDirectory() ? 0 : file.length()), Long.valueOf(metadata.getProperty(Y31JanoService.Y31_TTL_NAME_PARM, "-1")), null,
				file.isDirectory(), file.canRead(), file.canWrite(), file.canWrite(), new Date(attributes.creationTime().toMillis()),
				new Date(attributes.lastModifiedTime().toMillis()), null, hasSubDirs, metadata.getProperty(Y31JanoService.FILE_ORIGINAL_NAME_PARM));
	}

	/**
	 * Acepta un documento XML o un token temporal emitido aqu&iacute; y no caducado.
	 */
	private void checkToken(String token) throws Y31JanoServiceAccesDeniedException {
		Long expiry = token == null ? null : (Long) tokens.get(token);
		if (expiry != null ? expiry.longValue() > System.currentTimeMillis() : isXml(token)) {
			return;
		}
		throw new Y31JanoServiceAccesDeniedException("Esta acci\u00f3n requiere token Xlnets");
	}

	private static boolean isXml(String token) {
		try {
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			builder.setErrorHandler(new DefaultHandler());
			builder.parse(new InputSource(new StringReader(token)));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Par&aacute;metro booleano; si no llega vale true, como en las sobrecargas del cliente.
	 */
	private static boolean flag(HttpServletRequest request, String name) {
		return !"false".equals(request.getParameter(name));
	}

	/**
	 * Par&aacute;metro y31_ttl; si no llega vale -1 (sin vencimiento).
	 */
	private static Long ttl(HttpServletRequest request) {
		String ttl = request.getParameter(Y31JanoService.Y31_TTL_NAME_PARM);
		return Long.valueOf(ttl == null ? "-1" : ttl);
	}

	private static void fail(HttpServletResponse response, int code, Exception e) throws IOException {
		response.setStatus(code);
		response.setContentType("text/plain; charset=UTF-8");
		response.getOutputStream().write(String.valueOf(e.getMessage()).getBytes("UTF-8"));
	}

}
