/*
 * Client of the Jano REST API. Every operation becomes one HTTP request to
 * {endPoint}/Y31JanoService{Op}Servlet, which call builds and sends. Document overloads turn the
 * XLNets document into text with Y31JanoServiceTool.xml2String and hand it to the String
 * overloads, and overloads without preserveName or withFolders pass true. The String overloads
 * give call the operation name, an optional upload body and name/value pairs. get returns the
 * response stream as it comes, while the other operations decode a serialized object from it with
 * readObject. An error status becomes the exception whose translate code it matches, and the
 * public method wraps any such exception it does not declare in Y31JanoServiceGenericException.
 * The only state is endPoint, fixed at construction, so calls need no particular order.
 */
package com.solmevo.y31.service.impl;

import com.solmevo.y31.exception.Y31JanoServiceAccesDeniedException;
import com.solmevo.y31.exception.Y31JanoServiceEventJmsException;
import com.solmevo.y31.exception.Y31JanoServiceFileNameFormatException;
import com.solmevo.y31.exception.Y31JanoServiceFileNotFoundException;
import com.solmevo.y31.exception.Y31JanoServiceGenericException;
import com.solmevo.y31.exception.Y31JanoServiceMongoDbGenericException;
import com.solmevo.y31.exception.Y31JanoServiceOracleGenericException;
import com.solmevo.y31.service.Y31JanoService;
import com.solmevo.y31.service.Y31JanoServiceTool;
import com.solmevo.y31.vo.Y31AttachmentBean;
import com.solmevo.y31.vo.Y31SecurityTmpToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.w3c.dom.Document;

/**
 * Implementaci&oacute;n de Y31JanoService: cliente HTTP de la API REST de Jano.
 * <p>
 * Cada operaci&oacute;n llama a su servlet ({endPoint}/Y31JanoService{Op}Servlet) con los par&aacute;metros
 * codificados en la query string. Una respuesta 200 trae el fichero (get) o un objeto serializado;
 * cualquier otro c&oacute;digo se traduce a la excepci&oacute;n cuyo HTTP_ERROR_CODE_TRANSLATE coincide,
 * con el cuerpo de la respuesta como mensaje, si el m&eacute;todo la declara, y si no a Y31JanoServiceGenericException.
 */
public class Y31JanoServiceImpl implements Y31JanoService {

	/**
	 * Ruta base de la API (por ejemplo http://host:7001/y31ApiJSWAR)
	 */
	private String endPoint;

	/**
	 * Constructor
	 * @param endPoint Ruta base de la API
	 */
	public Y31JanoServiceImpl(String endPoint){
		this.endPoint = endPoint;
	}

	/**
	 * The serialized document travels as the xlnets_token value, exactly as a token string given
	 * to the String overload would.
	 */
	public InputStream get(Document document, String pathFile) throws Y31JanoServiceGenericException, Y31JanoServiceFileNotFoundException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceOracleGenericException, Y31JanoServiceAccesDeniedException {
		return get(Y31JanoServiceTool.xml2String(document), pathFile);
	}

	public InputStream get(String xlnetsToken, String pathFile) throws Y31JanoServiceGenericException, Y31JanoServiceFileNotFoundException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceOracleGenericException, Y31JanoServiceAccesDeniedException {
		try {
			// The stream is returned unread and unclosed, so the caller owns it and must close it,
			// as the tests' read helper does.
			return call("Get", null, XLNETS_TOKEN_NAME_PARM, xlnetsToken, HTTP_PATH_PARAM_NAME, pathFile);
		} catch (Y31JanoServiceEventJmsException e) {
			// call can raise Y31JanoServiceEventJmsException but get does not declare it, so it is
			// wrapped with the original as cause; the other exceptions pass through unchanged.
			throw new Y31JanoServiceGenericException(e);
		}
	}

	public Y31AttachmentBean put(Document document, InputStream object, String objectName, boolean preserveName, Long ttl) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceEventJmsException, Y31JanoServiceAccesDeniedException {
		return put(Y31JanoServiceTool.xml2String(document), object, objectName, preserveName, ttl);
	}

	public Y31AttachmentBean put(Document document, InputStream object, String objectName, Long ttl) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceEventJmsException, Y31JanoServiceAccesDeniedException {
		// Keeps the given name: preserveName defaults to true here and in the String overload
		// below.
		return put(document, object, objectName, true, ttl);
	}

	public Y31AttachmentBean put(String xlnetsToken, InputStream object, String objectName, boolean preserveName, Long ttl) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceEventJmsException, Y31JanoServiceAccesDeniedException {
		try {
			// The file goes as the POST body and the name parts as query parameters. For
			// "/unique/informe.pdf" the original-name parameter is "informe.pdf", taken from the
			// path while the arguments are evaluated, so a name that helper rejects fails before
			// any connection is made. preserveName is sent as "true" or "false", and a null ttl
			// leaves its parameter out.
			return (Y31AttachmentBean) readObject(call("Put", object, XLNETS_TOKEN_NAME_PARM, xlnetsToken, HTTP_PATH_PARAM_NAME, objectName,
					FILE_ORIGINAL_NAME_PARM, Y31JanoServiceTool.getFileNameFromCompletPath(objectName), HTTP_PRESERVE_NAME_PARAM_NAME, preserveName, Y31_TTL_NAME_PARM, ttl));
		} catch (Y31JanoServiceFileNotFoundException | Y31JanoServiceOracleGenericException e) {
			// Put does not declare these two, so a not-found or Oracle status comes back wrapped
			// in the generic exception.
			throw new Y31JanoServiceGenericException(e);
		}
	}

	public Y31AttachmentBean put(String xlnetsToken, InputStream object, String objectName, Long ttl) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceEventJmsException, Y31JanoServiceAccesDeniedException {
		return put(xlnetsToken, object, objectName, true, ttl);
	}

	public List list(Document document, String dirPath) throws Y31JanoServiceGenericException, Y31JanoServiceFileNotFoundException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException {
		// withFolders defaults to true, so folders are listed along with files.
		return list(document, dirPath, true);
	}

	public List list(String xlnetsToken, String dirPath) throws Y31JanoServiceGenericException, Y31JanoServiceFileNotFoundException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException {
		return list(xlnetsToken, dirPath, true);
	}

	public List list(Document document, String dirPath, boolean withFolders) throws Y31JanoServiceGenericException, Y31JanoServiceFileNotFoundException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException {
		return list(Y31JanoServiceTool.xml2String(document), dirPath, withFolders);
	}

	public List list(String xlnetsToken, String dirPath, boolean withFolders) throws Y31JanoServiceGenericException, Y31JanoServiceFileNotFoundException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException {
		try {
			// The decoded object is returned as a raw List; the tests read its elements as
			// Y31AttachmentBean.
			return (List) readObject(call("List", null, XLNETS_TOKEN_NAME_PARM, xlnetsToken, HTTP_DIR_PARAM_NAME, dirPath, HTTP_WITH_FOLDERS_PARAM_NAME, withFolders));
		} catch (Y31JanoServiceEventJmsException | Y31JanoServiceOracleGenericException e) {
			throw new Y31JanoServiceGenericException(e);
		}
	}

	public Y31AttachmentBean info(Document document, String pathFile) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceFileNotFoundException {
		return info(Y31JanoServiceTool.xml2String(document), pathFile);
	}

	public Y31AttachmentBean info(String xlnetsToken, String pathFile) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceFileNotFoundException {
		try {
			return (Y31AttachmentBean) readObject(call("Info", null, XLNETS_TOKEN_NAME_PARM, xlnetsToken, HTTP_PATH_PARAM_NAME, pathFile));
		} catch (Y31JanoServiceEventJmsException | Y31JanoServiceOracleGenericException e) {
			// Info does not declare the JMS or Oracle exception, so either one is wrapped.
			throw new Y31JanoServiceGenericException(e);
		}
	}

	public Y31AttachmentBean move(Document document, String moveFromPath, String moveToPath) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceEventJmsException, Y31JanoServiceFileNotFoundException {
		// preserveName defaults to true for move and copy alike, in both the Document and String
		// forms.
		return move(document, moveFromPath, moveToPath, true);
	}

	public Y31AttachmentBean move(Document document, String moveFromPath, String moveToPath, boolean preserveName) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceEventJmsException, Y31JanoServiceFileNotFoundException {
		return move(Y31JanoServiceTool.xml2String(document), moveFromPath, moveToPath, preserveName);
	}

	public Y31AttachmentBean move(String xlnetsToken, String moveFromPath, String moveToPath) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceEventJmsException, Y31JanoServiceFileNotFoundException {
		return move(xlnetsToken, moveFromPath, moveToPath, true);
	}

	public Y31AttachmentBean move(String xlnetsToken, String moveFromPath, String moveToPath, boolean preserveName) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceEventJmsException, Y31JanoServiceFileNotFoundException {
		return moveOrCopy("Move", xlnetsToken, moveFromPath, moveToPath, preserveName);
	}

	public Y31AttachmentBean copy(Document document, String copyFromPath, String copyToPath) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceEventJmsException, Y31JanoServiceFileNotFoundException {
		return copy(document, copyFromPath, copyToPath, true);
	}

	public Y31AttachmentBean copy(Document document, String copyFromPath, String copyToPath, boolean preserveName) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceEventJmsException, Y31JanoServiceFileNotFoundException {
		return copy(Y31JanoServiceTool.xml2String(document), copyFromPath, copyToPath, preserveName);
	}

	public Y31AttachmentBean copy(String xlnetsToken, String copyFromPath, String copyToPath) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceEventJmsException, Y31JanoServiceFileNotFoundException {
		return copy(xlnetsToken, copyFromPath, copyToPath, true);
	}

	public Y31AttachmentBean copy(String xlnetsToken, String copyFromPath, String copyToPath, boolean preserveName) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceEventJmsException, Y31JanoServiceFileNotFoundException {
		return moveOrCopy("Copy", xlnetsToken, copyFromPath, copyToPath, preserveName);
	}

	public void delete(Document document, String pathDelete) throws Y31JanoServiceFileNameFormatException, Y31JanoServiceGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceFileNotFoundException {
		delete(Y31JanoServiceTool.xml2String(document), pathDelete);
	}

	public void delete(String xlnetsToken, String pathDelete) throws Y31JanoServiceFileNameFormatException, Y31JanoServiceGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceFileNotFoundException {
		try {
			// The 200 body of Delete is closed at once without being read; an IOException from
			// that close is wrapped like the undeclared error statuses.
			call("Delete", null, XLNETS_TOKEN_NAME_PARM, xlnetsToken, HTTP_PATH_PARAM_NAME, pathDelete).close();
		} catch (Y31JanoServiceEventJmsException | Y31JanoServiceMongoDbGenericException | Y31JanoServiceOracleGenericException | IOException e) {
			throw new Y31JanoServiceGenericException(e);
		}
	}

	public Y31AttachmentBean createFolder(String xlnetsToken, String newFolder) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceEventJmsException {
		try {
			// The new folder is sent under the folder-path parameter rather than the file-path one
			// used by the other single-path operations.
			return (Y31AttachmentBean) readObject(call("CreateFolder", null, XLNETS_TOKEN_NAME_PARM, xlnetsToken, HTTP_FOLDER_PATH_PARAM_NAME, newFolder));
		} catch (Y31JanoServiceFileNotFoundException | Y31JanoServiceOracleGenericException e) {
			throw new Y31JanoServiceGenericException(e);
		}
	}

	public Y31AttachmentBean createFolder(Document document, String newFolder) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceEventJmsException {
		return createFolder(Y31JanoServiceTool.xml2String(document), newFolder);
	}

	public Y31SecurityTmpToken createToken(Document document, Long ttl, String userId, String password) throws Y31JanoServiceGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceEventJmsException {
		try {
			// The XLNets document is the credential under xlnets_token, and ttl, user and password
			// are sent beside it; any of them that is null is not sent. The result is decoded as a
			// Y31SecurityTmpToken, whose token string the tests then pass to the String overloads.
			return (Y31SecurityTmpToken) readObject(call("CreateTmpToken", null, XLNETS_TOKEN_NAME_PARM, Y31JanoServiceTool.xml2String(document),
					Y31_TTL_NAME_PARM, ttl, XLNETS_USER_NAME_PARM, userId, XLNETS_PASSWORD_NAME_PARM, password));
		} catch (Y31JanoServiceFileNameFormatException | Y31JanoServiceFileNotFoundException | Y31JanoServiceMongoDbGenericException | Y31JanoServiceOracleGenericException e) {
			// createToken declares only the access-denied, JMS and generic errors, so the four
			// other translated statuses are wrapped.
			throw new Y31JanoServiceGenericException(e);
		}
	}

	/**
	 * Mueve o copia un fichero: ambas operaciones llevan los mismos par&aacute;metros y la misma respuesta.
	 * @param operation Move o Copy
	 */
	private Y31AttachmentBean moveOrCopy(String operation, String xlnetsToken, String fromPath, String toPath, boolean preserveName) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceEventJmsException, Y31JanoServiceFileNotFoundException {
		try {
			// The operation name picks the servlet: Y31JanoServiceMoveServlet or
			// Y31JanoServiceCopyServlet.
			return (Y31AttachmentBean) readObject(call(operation, null, XLNETS_TOKEN_NAME_PARM, xlnetsToken, HTTP_FROM_PARAM_NAME, fromPath, HTTP_TO_PARAM_NAME, toPath, HTTP_PRESERVE_NAME_PARAM_NAME, preserveName));
		} catch (Y31JanoServiceOracleGenericException e) {
			// Move and copy do not declare the Oracle status, so it alone is wrapped.
			throw new Y31JanoServiceGenericException(e);
		}
	}

	/**
	 * Llama al servlet de una operaci&oacute;n y devuelve el cuerpo de su respuesta 200.
	 * @param operation Nombre de la operaci&oacute;n (Get, Put, List...)
	 * @param body Fichero que se env&iacute;a por POST, o null para una petici&oacute;n GET
	 * @param params Pares nombre, valor de los par&aacute;metros; los valores nulos no se env&iacute;an
	 * @return Cuerpo de la respuesta
	 */
	private InputStream call(String operation, InputStream body, Object... params) throws Y31JanoServiceGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceEventJmsException, Y31JanoServiceFileNameFormatException, Y31JanoServiceFileNotFoundException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceOracleGenericException {
		// Both are assigned inside the try and read by the switch after it. The compiler accepts
		// this because every path out of the try that reaches the switch has set both.
		int code;
		String message;
		try {
			StringBuffer url = new StringBuffer(endPoint).append("/Y31JanoService").append(operation).append("Servlet");
			// The separator turns from '?' to '&' only once a pair is actually written, so a null
			// first value still gives a well-formed query: with the pairs (a, "t", b, null) the
			// URL ends in ?a=t.
			char separator = '?';
			// params is read as name, value pairs, so callers pass an even number of entries.
			for (int i = 0; i < params.length; i += 2) {
				if (params[i + 1] != null) {
					// Names are appended as given, and values go through String.valueOf and URL
					// encoding in UTF-8: Long 60 becomes "60", true becomes "true" and a space
					// becomes "+".
					url.append(separator).append(params[i]).append('=').append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
					separator = '&';
				}
			}
			// openConnection only prepares the request; nothing is sent until the body is written
			// or the status is asked for.
			HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
			// Without a body the connection keeps its default GET method.
			if (body != null) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				// Sin este tipo el cuerpo se enviaria como formulario y el servidor lo leeria como parametros
				connection.setRequestProperty("Content-Type", "application/octet-stream");
				// A chunk length of 0 lets the platform choose the chunk size, so the upload is
				// streamed without its total length being known or buffered first.
				connection.setChunkedStreamingMode(0);
				OutputStream out = connection.getOutputStream();
				IOUtils.copy(body, out);
				// Closing the output finishes the request body, while the caller's body stream is
				// left open for the caller to close.
				out.close();
			}
			// For a GET, asking for the status sends the request and waits for the reply. Any
			// network failure here or above surfaces as an IOException and is wrapped below.
			code = connection.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				return connection.getInputStream();
			}
			// Error statuses carry their text on the error stream, which is null when there is
			// none to read; the message is then empty.
			InputStream error = connection.getErrorStream();
			message = error == null ? "" : IOUtils.toString(error, "UTF-8");
		} catch (IOException e) {
			throw new Y31JanoServiceGenericException(e);
		}
		// Java rejects duplicate case labels, so each translate constant must be a distinct
		// compile-time int; a status that matches none falls to default.
		switch (code) {
		case Y31JanoServiceAccesDeniedException.HTTP_ERROR_CODE_TRANSLATE:
			throw new Y31JanoServiceAccesDeniedException(message);
		case Y31JanoServiceEventJmsException.HTTP_ERROR_CODE_TRANSLATE:
			throw new Y31JanoServiceEventJmsException(message);
		case Y31JanoServiceFileNameFormatException.HTTP_ERROR_CODE_TRANSLATE:
			throw new Y31JanoServiceFileNameFormatException(message);
		case Y31JanoServiceFileNotFoundException.HTTP_ERROR_CODE_TRANSLATE:
			throw new Y31JanoServiceFileNotFoundException(message);
		case Y31JanoServiceMongoDbGenericException.HTTP_ERROR_CODE_TRANSLATE:
			throw new Y31JanoServiceMongoDbGenericException(message);
		case Y31JanoServiceOracleGenericException.HTTP_ERROR_CODE_TRANSLATE:
			throw new Y31JanoServiceOracleGenericException(message);
		case Y31JanoServiceGenericException.HTTP_ERROR_CODE_TRANSLATE:
			throw new Y31JanoServiceGenericException(message);
		default:
			// The status stays in the message, as in the "HTTP 516" prefix that
			// Y31JanoServiceImplTest expects for a repeated put.
			throw new Y31JanoServiceGenericException("HTTP " + code + ": " + message);
		}
	}

	/**
	 * Lee el objeto serializado de una respuesta.
	 * @param in Cuerpo de la respuesta
	 * @return Objeto le&iacute;do
	 */
	private Object readObject(InputStream in) throws Y31JanoServiceGenericException {
		try {
			try {
				// A new ObjectInputStream first reads the stream header, so an empty or
				// non-serialized body fails here with an IOException.
				return new ObjectInputStream(in).readObject();
			} finally {
				// The finally closes the response whether or not decoding worked, so callers of
				// readObject never hold the stream.
				in.close();
			}
		} catch (IOException | ClassNotFoundException e) {
			// A ClassNotFoundException means the object's class is missing on this side; it and
			// any read or close failure become the generic exception.
			throw new Y31JanoServiceGenericException(e);
		}
	}

}
