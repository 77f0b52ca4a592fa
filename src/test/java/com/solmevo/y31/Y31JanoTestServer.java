package com.solmevo.y31;

import com.solmevo.y31.standin.Y31JanoApiStandIn;

import java.io.StringReader;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Starts the stand-in of the Jano API once per JVM, on a free port, and points the factory at it
 * before its first call: every test class shares that one server.
 */
public final class Y31JanoTestServer {

	private static String endPoint;

	public static synchronized String start() throws Exception {
		if (endPoint == null) {
			Server server = Y31JanoApiStandIn.start(0, Files.createTempDirectory("jano").toFile());
			endPoint = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/y31ApiJSWAR";
			System.setProperty("JANO_REST_END_POINT", endPoint);
		}
		return endPoint;
	}

	/**
	 * An XLNets session document, which the stand-in accepts as a token.
	 */
	public static Document token() throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader("<n38><elementos><usuario>prueba</usuario></elementos></n38>")));
	}
}
