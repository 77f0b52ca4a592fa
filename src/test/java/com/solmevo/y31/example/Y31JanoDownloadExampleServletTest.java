/*
 * Runs the example download servlet against the shared test API. A file is stored through the
 * factory's service and then fetched over HTTP from the servlet, and requests without a token or
 * for an unknown path are checked for their status codes.
 */
package com.solmevo.y31.example;

import static org.junit.Assert.assertEquals;

import com.solmevo.y31.Y31JanoTestServer;
import com.solmevo.y31.factory.Y31JanoServiceAbstractFactory;

import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.IOUtils;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class Y31JanoDownloadExampleServletTest {

	/**
	 * An xlnets_token pair already percent-encoded, so it can be appended to a URL as it is; the
	 * servlet parses its value as an XML document.
	 */
	private static final String TOKEN = "xlnets_token=%3Cn38%2F%3E";
	private static Server server;
	private static String download;

	@BeforeClass
	public static void startExample() throws Exception {
		// Must run before the factory's first getInstance, since the service keeps the end point
		// it read at that call.
		Y31JanoTestServer.start();
		server = Y31JanoDownloadExampleServlet.start(0);
		// The URL ends with the path parameter's name, so every query starts with the file path
		// and adds further pairs with '&'.
		download = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/download?hadoop_file_path=";
	}

	@AfterClass
	public static void stopExample() throws Exception {
		server.stop();
	}

	private static HttpURLConnection open(String query) throws Exception {
		return (HttpURLConnection) new URL(download + query).openConnection();
	}

	@Test
	public void downloadsAFileThroughTheService() throws Exception {
		byte[] content = "hola desde Jano".getBytes("UTF-8");
		Y31JanoServiceAbstractFactory.getInstance().put(Y31JanoTestServer.token(), new ByteArrayInputStream(content), "/example/hola.txt", Long.valueOf(-1));
		HttpURLConnection connection = open("/example/hola.txt&" + TOKEN);
		assertEquals(200, connection.getResponseCode());
		assertEquals(String.valueOf(content.length), connection.getHeaderField("Content-Length"));
		assertEquals("text/plain", connection.getContentType());
		assertEquals("attachment; filename=hola.txt", connection.getHeaderField("Content-disposition"));
		assertEquals("hola desde Jano", IOUtils.toString(connection.getInputStream(), "UTF-8"));
	}

	@Test
	public void refusesWithoutTokenAndReportsAMissingFile() throws Exception {
		// Without xlnets_token the servlet answers 523; with it, an unknown path answers 518.
		assertEquals(523, open("/example/hola.txt").getResponseCode());
		assertEquals(518, open("/example/no-existe.txt&" + TOKEN).getResponseCode());
	}
}
