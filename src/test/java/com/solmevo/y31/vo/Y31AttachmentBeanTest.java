/*
 * Checks the two URLs that Y31AttachmentBean derives from its data path: the online edit address
 * and the shared download address.
 */
package com.solmevo.y31.vo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Y31AttachmentBeanTest {

	/**
	 * Builds a bean in which only the data path varies; every other constructor argument is fixed.
	 */
	private static Y31AttachmentBean bean(String dataPath) {
		return new Y31AttachmentBean("doc.odt", dataPath, "application/vnd.oasis.opendocument.text", Long.valueOf(10), Long.valueOf(-1), null,
				false, true, true, true, null, null, null, false, "doc.odt");
	}

	@Test
	public void onlineEditUrlOnlyForUserPaths() {
		// The /data_user prefix is dropped and the rest is appended under the WebDAV user
		// application.
		assertEquals("spif://services.example:7001/y31dWebDavUserWAR/user/x/doc.odt", bean("/data_user/user/x/doc.odt").getOnlineEditUrl());
		// A /data path gets no edit address, only the literal n/a.
		assertEquals("n/a", bean("/data/a/doc.odt").getOnlineEditUrl());
	}

	@Test
	public void sharedDownloadUrlPointsAtTheGetServlet() {
		// The /data prefix is dropped, and the path and token are form-encoded, with slashes as
		// %2F.
		assertEquals("https://services.example:7001/y31ApiJSWAR/Y31JanoServiceGetServlet?hadoop_file_path=%2Fa%2Fdoc.odt&xlnets_token=tmp-token",
				bean("/data/a/doc.odt").getSharedDownloadUrl("tmp-token"));
		// Spaces, & and # would cut the path short, and raw non-ASCII bytes are refused.
		assertEquals("https://services.example:7001/y31ApiJSWAR/Y31JanoServiceGetServlet?hadoop_file_path=%2Fuser%2Fana%2Facta+reuni%C3%B3n+%26+notas+%232.txt&xlnets_token=a%2Bb%3D",
				bean("/data_user/user/ana/acta reuni\u00f3n & notas #2.txt").getSharedDownloadUrl("a+b="));
	}
}
