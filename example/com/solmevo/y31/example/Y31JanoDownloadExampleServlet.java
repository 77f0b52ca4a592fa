/*
 * EXAMPLE: how a web application extends Y31JanoServiceDownloadAbstractServlet to hand the files
 * that Jano keeps to a browser. It is not part of the library. main serves it in embedded Jetty at
 * /download; the files come through Y31JanoServiceAbstractFactory.getInstance(), as in the base
 * class, so the system property JANO_REST_END_POINT points it at a server.
 */
package com.solmevo.y31.example;

import com.solmevo.y31.exception.Y31JanoServiceGenericException;
import com.solmevo.y31.service.Y31JanoService;
import com.solmevo.y31.util.servlet.Y31JanoServiceDownloadAbstractServlet;

import java.io.StringReader;

import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Servlet de ejemplo: descarga el fichero hadoop_file_path con el documento XLNets del par&aacute;metro xlnets_token.
 */
public class Y31JanoDownloadExampleServlet extends Y31JanoServiceDownloadAbstractServlet {

	private static final long serialVersionUID = 1L;

	public Document getXlnetToken(HttpServletRequest request) throws Y31JanoServiceGenericException {
		String token = request.getParameter(Y31JanoService.XLNETS_TOKEN_NAME_PARM);
		if (token == null) {
			throw new Y31JanoServiceGenericException("Falta el token Xlnets");
		}
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(token)));
		} catch (Exception e) {
			throw new Y31JanoServiceGenericException(e);
		}
	}

	public boolean checkSecurity(HttpServletRequest request) {
		return request.getParameter(Y31JanoService.XLNETS_TOKEN_NAME_PARM) != null;
	}

	public String getDownloadFilePath(HttpServletRequest request) {
		return request.getParameter(Y31JanoService.HTTP_PATH_PARAM_NAME);
	}

	/**
	 * Sirve el servlet en /download.
	 * @param port Puerto (0 para uno libre)
	 * @return Servidor arrancado
	 */
	public static Server start(int port) throws Exception {
		Server server = new Server(port);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(Y31JanoDownloadExampleServlet.class, "/download");
		server.setHandler(context);
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0])).join();
	}

}
