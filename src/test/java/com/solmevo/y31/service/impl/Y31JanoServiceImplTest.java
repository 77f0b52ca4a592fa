/*
 * Exercises every operation of the factory's service against the API test server that
 * Y31JanoTestServer starts once per JVM. One server, and so one store, serves all test classes, so
 * each test works under its own top-level folder and its assertions hold in any run order.
 * Document and String token forms both appear. The last test checks that error statuses come back
 * as their matching exceptions.
 */
package com.solmevo.y31.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.solmevo.y31.Y31JanoTestServer;
import com.solmevo.y31.exception.Y31JanoServiceAccesDeniedException;
import com.solmevo.y31.exception.Y31JanoServiceFileNameFormatException;
import com.solmevo.y31.exception.Y31JanoServiceFileNotFoundException;
import com.solmevo.y31.exception.Y31JanoServiceGenericException;
import com.solmevo.y31.factory.Y31JanoServiceAbstractFactory;
import com.solmevo.y31.service.Y31JanoService;
import com.solmevo.y31.vo.Y31AttachmentBean;
import com.solmevo.y31.vo.Y31SecurityTmpToken;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;

public class Y31JanoServiceImplTest {

	private static Y31JanoService service;
	private static Document token;

	@BeforeClass
	public static void startStandIn() throws Exception {
		// Starting the server first sets the system property that the factory reads on its first
		// call.
		Y31JanoTestServer.start();
		service = Y31JanoServiceAbstractFactory.getInstance();
		token = Y31JanoTestServer.token();
	}

	private static InputStream bytes(String content) throws Exception {
		return new ByteArrayInputStream(content.getBytes("UTF-8"));
	}

	/**
	 * get hands its stream to the caller, so read closes it once the text is taken.
	 */
	private static String read(InputStream in) throws Exception {
		try {
			return IOUtils.toString(in, "UTF-8");
		} finally {
			in.close();
		}
	}

	/**
	 * Reduces beans to their paths so that a list can be compared, in order, with plain strings.
	 */
	private static List paths(List beans) {
		List paths = new ArrayList();
		for (int i = 0; i < beans.size(); i++) {
			paths.add(((Y31AttachmentBean) beans.get(i)).getFilePath());
		}
		return paths;
	}

	@Test
	public void putThenGetGivesTheSameBytes() throws Exception {
		// The ñ checks that content survives the UTF-8 round trip, and the returned path carries
		// no /data prefix.
		Y31AttachmentBean bean = service.put(token, bytes("contenido \u00f1"), "/put/notas.txt", Long.valueOf(60));
		assertEquals("/put/notas.txt", bean.getFilePath());
		assertEquals("contenido \u00f1", read(service.get(token, "/put/notas.txt")));
	}

	@Test
	public void putWithoutPreserveNameGetsAUniqueName() throws Exception {
		// The same name is put twice without preserving it: each put gets its own suffix, the bean
		// keeps the original name and the second path holds the second content.
		Y31AttachmentBean first = service.put(token, bytes("uno"), "/unique/informe.pdf", false, Long.valueOf(-1));
		Y31AttachmentBean second = service.put(token, bytes("dos"), "/unique/informe.pdf", false, Long.valueOf(-1));
		assertTrue(first.getFilePath(), first.getFilePath().matches("/unique/informe-[0-9]{13}-[0-9]{7}\\.pdf"));
		assertNotEquals(first.getFilePath(), second.getFilePath());
		assertEquals("informe.pdf", first.getOriginalFileName());
		assertEquals("dos", read(service.get(token, second.getFilePath())));
	}

	@Test
	public void listWithAndWithoutFolders() throws Exception {
		service.put(token, bytes("a"), "/list/a.txt", Long.valueOf(-1));
		service.createFolder(token, "/list/sub");
		// The two-argument list includes folders, while withFolders false drops /list/sub.
		assertEquals(Arrays.asList(new String[] {"/list/a.txt", "/list/sub"}), paths(service.list(token, "/list")));
		assertEquals(Arrays.asList(new String[] {"/list/a.txt"}), paths(service.list(token, "/list", false)));
	}

	@Test
	public void infoGivesSizeNameAndTtl() throws Exception {
		// The stored name is normalized while getOriginalFileName keeps the one given; five bytes
		// give size 5, and the ttl of 300 comes back as sent.
		service.put(token, bytes("12345"), "/info/datos del a\u00f1o.txt", Long.valueOf(300));
		Y31AttachmentBean bean = service.info(token, "/info/datos del a\u00f1o.txt");
		assertEquals(Long.valueOf(5), bean.getSize());
		assertEquals("datos-del-ano.txt", bean.getFileName());
		assertEquals("datos del a\u00f1o.txt", bean.getOriginalFileName());
		assertEquals(Long.valueOf(300), bean.getTtl());
		assertEquals("text/plain", bean.getContentType());
	}

	@Test
	public void moveLeavesNoSource() throws Exception {
		service.put(token, bytes("movido"), "/move/origen.txt", Long.valueOf(-1));
		// The three-argument move keeps the target name, and afterwards the source counts as not
		// found.
		Y31AttachmentBean moved = service.move(token, "/move/origen.txt", "/move/destino/final.txt");
		assertEquals("/move/destino/final.txt", moved.getFilePath());
		assertEquals("movido", read(service.get(token, "/move/destino/final.txt")));
		assertThrows(Y31JanoServiceFileNotFoundException.class, () -> service.info(token, "/move/origen.txt"));
	}

	@Test
	public void copyKeepsTheSource() throws Exception {
		service.put(token, bytes("copiado"), "/copy/origen.txt", Long.valueOf(-1));
		// Copying with preserveName false suffixes the target name, while the source stays
		// readable.
		Y31AttachmentBean copied = service.copy(token, "/copy/origen.txt", "/copy/copia.txt", false);
		assertTrue(copied.getFilePath(), copied.getFilePath().matches("/copy/copia-[0-9]{13}-[0-9]{7}\\.txt"));
		assertEquals("copiado", read(service.get(token, copied.getFilePath())));
		assertEquals("copiado", read(service.get(token, "/copy/origen.txt")));
	}

	@Test
	public void deleteRemovesTheFile() throws Exception {
		service.put(token, bytes("borrar"), "/delete/a.txt", Long.valueOf(-1));
		service.delete(token, "/delete/a.txt");
		assertThrows(Y31JanoServiceFileNotFoundException.class, () -> service.get(token, "/delete/a.txt"));
	}

	@Test
	public void createFolderShowsInTheList() throws Exception {
		Y31AttachmentBean folder = service.createFolder(token, "/folder/nueva");
		assertTrue(folder.isDirectory());
		// Only this test writes under /folder, so the new folder is the first and only entry.
		Y31AttachmentBean listed = (Y31AttachmentBean) service.list(token, "/folder").get(0);
		assertEquals("/folder/nueva", listed.getFilePath());
		assertTrue(listed.isDirectory());
	}

	@Test
	public void createTokenGivesATokenThatCallsWork() throws Exception {
		Y31SecurityTmpToken tmp = service.createToken(token, Long.valueOf(60), "usuario", "secreto");
		assertEquals("usuario", tmp.getUserId());
		// The temporary token string is accepted in place of the XLNets document by the String
		// overloads.
		service.put(tmp.getToken(), bytes("temporal"), "/token/a.txt", Long.valueOf(-1));
		assertEquals("temporal", read(service.get(tmp.getToken(), "/token/a.txt")));
	}

	@Test
	public void errorsComeBackAsTheirExceptions() throws Exception {
		// An empty token string is refused with the access-denied exception.
		assertThrows(Y31JanoServiceAccesDeniedException.class, () -> service.info("", "/put/notas.txt"));
		assertThrows(Y31JanoServiceFileNotFoundException.class, () -> service.get(token, "/errores/no-existe.txt"));
		assertThrows(Y31JanoServiceFileNameFormatException.class, () -> service.put(token, bytes("x"), "/errores/sinextension", false, Long.valueOf(-1)));
		service.put(token, bytes("x"), "/errores/repetido.txt", Long.valueOf(-1));
		// A second put to the same preserved path fails with the generic exception. Its "HTTP 516"
		// prefix is the one that call's default branch writes for a status no translate constant
		// matches.
		Y31JanoServiceGenericException exists = assertThrows(Y31JanoServiceGenericException.class, () -> service.put(token, bytes("y"), "/errores/repetido.txt", Long.valueOf(-1)));
		assertTrue(exists.getMessage(), exists.getMessage().startsWith("HTTP 516"));
	}
}
