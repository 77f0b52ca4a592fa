package com.solmevo.y31.util.servlet;

import com.solmevo.y31.exception.Y31JanoServiceAccesDeniedException;
import com.solmevo.y31.exception.Y31JanoServiceFileNameFormatException;
import com.solmevo.y31.exception.Y31JanoServiceFileNotFoundException;
import com.solmevo.y31.exception.Y31JanoServiceGenericException;
import com.solmevo.y31.exception.Y31JanoServiceMongoDbGenericException;
import com.solmevo.y31.exception.Y31JanoServiceOracleGenericException;
import com.solmevo.y31.factory.Y31JanoServiceAbstractFactory;
import com.solmevo.y31.service.Y31JanoService;
import com.solmevo.y31.vo.Y31AttachmentBean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.MimetypesFileTypeMap;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.w3c.dom.Document;

/**
 * Clase de implementación abstracta de servlet de recuperación de ficheros contenidos en jano-service.
 * <p>
 * Invoca al metodo getXlnetToken(HttpServletRequest request) para obtener el toke de xlnets.
 * Se debe de implementar dicho método en las subclases de esta clase
 * <p>
 * Invoca al metodo getDownloadFilePath(HttpServletRequest request) que devolverá la ruta al fichero a recuperar.
 * Se debe de implementar dicho método en las subclases de esta clase
 * <p>
 * Invoca al metodo checkSecurity(HttpServletRequest request) que devolverá true si el usuario actual tiene
 * permisos para recuperar el fichero solicitado.
 * Se debe de implementar dicho método en las subclases de esta clase
 * <p>
 * El servlet controla las excepciones producidas estableciendo los códigos de error correspondientes.
 * El método onAccessAccesDeniedException(HttpServletRequest request, HttpServletResponse response) establece
 * el código de error de seguridad cuando se deniega el acceso al fichero.
 * Se puede sobrecargar dicho método en las subclases de esta clase.
 *
 */

public abstract class Y31JanoServiceDownloadAbstractServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Each of these three is called from both prepare and doGet for the same request, so the token
	 * and the path must come out the same on every call.
	 */
	public abstract Document getXlnetToken(HttpServletRequest request) throws Y31JanoServiceGenericException;

	public abstract boolean checkSecurity(HttpServletRequest request) throws Y31JanoServiceGenericException;

	public abstract String getDownloadFilePath(HttpServletRequest request) throws Y31JanoServiceGenericException;

	/**
	 * Status set when the service denies access during the download itself. Subclasses may
	 * override it to set another status or write a body.
	 */
	public void onAccessAccesDeniedException(HttpServletRequest request,HttpServletResponse response){
		response.setStatus(HttpServletResponse.SC_FORBIDDEN);//error de seguridad
	}

	/**
	 * prepare sets Content-Length, Content-Type and the attachment name before any byte is
	 * written, because headers can no longer change once the output stream commits.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		try{
			// Each failure in prepare maps to its own status, 518 not found, 523 generic, 401
			// access denied, and ends the request without a download.
			prepare(request, response);
		}catch (Y31JanoServiceFileNotFoundException e) {
			e.printStackTrace();
			response.setStatus(Y31JanoServiceFileNotFoundException.HTTP_ERROR_CODE_TRANSLATE);
			return;
		}catch (Y31JanoServiceGenericException e) {
			e.printStackTrace();
			response.setStatus(Y31JanoServiceGenericException.HTTP_ERROR_CODE_TRANSLATE);
			return;
		}catch (Y31JanoServiceAccesDeniedException e){
			e.printStackTrace();
			response.setStatus(Y31JanoServiceAccesDeniedException.HTTP_ERROR_CODE_TRANSLATE);//error de seguridad
			return;
		}


		try{
			if (checkSecurity(request)){
				OutputStream out = null;
				try{
					out = response.getOutputStream();
				}catch (IOException e) {
					e.printStackTrace();
					response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				}
				//Obtenemos la ruta solicitada
				String path = getDownloadFilePath(request);
				InputStream is = null;
				// Each failure type maps to its own status: 517 bad file name, 518 not found, 520
				// MongoDB, 521 Oracle and 523 generic. Access denial goes through
				// onAccessAccesDeniedException.
				try{
					is = Y31JanoServiceAbstractFactory.getInstance().get(getXlnetToken(request), path);
					IOUtils.copy(is, out);
				}catch (Y31JanoServiceGenericException e) {
					e.printStackTrace();
					response.setStatus(Y31JanoServiceGenericException.HTTP_ERROR_CODE_TRANSLATE);
				} catch (Y31JanoServiceFileNameFormatException e) {
					response.setStatus(Y31JanoServiceFileNameFormatException.HTTP_ERROR_CODE_TRANSLATE);
					e.printStackTrace();
				} catch (Y31JanoServiceFileNotFoundException e) {
					response.setStatus(Y31JanoServiceFileNotFoundException.HTTP_ERROR_CODE_TRANSLATE);
					e.printStackTrace();
				} catch (Y31JanoServiceMongoDbGenericException e) {
					response.setStatus(Y31JanoServiceMongoDbGenericException.HTTP_ERROR_CODE_TRANSLATE);
					e.printStackTrace();
				}catch (Y31JanoServiceOracleGenericException e) {
					response.setStatus(Y31JanoServiceOracleGenericException.HTTP_ERROR_CODE_TRANSLATE);
					e.printStackTrace();
				} catch (Y31JanoServiceAccesDeniedException e) {
						onAccessAccesDeniedException(request,response);
					e.printStackTrace();
				}finally{
					if (is != null){
						is.close();
						out.flush();
						out.close();
						response.setStatus(HttpServletResponse.SC_OK);
					}
				}
			}else{
				response.setStatus(HttpServletResponse.SC_FORBIDDEN);//error de seguridad
			}
		}catch (Y31JanoServiceGenericException e) {
			e.printStackTrace();
			response.setStatus(Y31JanoServiceGenericException.HTTP_ERROR_CODE_TRANSLATE);
		}
	}

	/**
	 * Devuel el mime type del fichero.
	 * @param nombreFichero
	 * @return
	 * @throws Y31JanoServiceFileNameFormatException
	 */
	protected static String getMimeTypeFromCompletePath(String nombreFichero) throws Y31JanoServiceFileNameFormatException{
		// Only the extension of the name is looked at. The File is never opened, so the path need
		// not exist, and an unknown extension gives application/octet-stream.
		File f = new File(nombreFichero);
		return new MimetypesFileTypeMap().getContentType(f);
	}

	/**
	 * Prepara el objeto response para lanzar el fichero.
	 * Lanza la excepciones al método doGet.
	 * @param request
	 * @throws Y31JanoServiceAccesDeniedException 
	 */
	public void prepare(HttpServletRequest request,HttpServletResponse response) throws Y31JanoServiceGenericException, Y31JanoServiceAccesDeniedException,Y31JanoServiceFileNotFoundException{
		//Obtenemos el accessor para obtener el fichero.
		Y31JanoService service = Y31JanoServiceAbstractFactory.getInstance();
		Y31AttachmentBean attachment;
		try {
			//Si se produce cualquier error coge la excepción y se lo pasa al método doGet.
			//Alli se traducira a un código automáticamente.
			attachment = service.info(getXlnetToken(request), getDownloadFilePath(request));
			response.setHeader("Content-Length", String.valueOf(attachment.getSize()));
			response.setContentType(attachment.getContentType());

		} catch (Y31JanoServiceFileNameFormatException e) {
			e.printStackTrace();
			throw new Y31JanoServiceGenericException(e);
		} catch (Y31JanoServiceMongoDbGenericException e) {
			e.printStackTrace();
			throw new Y31JanoServiceGenericException(e);
		} catch (Y31JanoServiceAccesDeniedException e) {
			e.printStackTrace();
			throw e;
		}
		// Reached only when info succeeded, since every exception above leaves the method first.
		response.setHeader("Content-disposition", new StringBuffer().append("attachment; filename=").append(downloadName(getDownloadFilePath(request))).toString());
	}
	/**
	 * Devuelve el nombre del fichero sin ruta
	 * @param path
	 * @return
	 */
	private String downloadName(String path){
		// Keeps the text after the last slash, so "/docs/report.pdf" gives "report.pdf". With no
		// slash, lastIndexOf gives -1 and the whole path is kept. A null path throws
		// NullPointerException.
		return path.substring(path.lastIndexOf("/")+1,path.length());
	}
}
