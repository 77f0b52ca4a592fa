/*
 * Checks the static path helpers of Y31JanoServiceTool with fixed inputs. The tests cover
 * normalize, which cleans a file name, puts the path under /data or /data_user and, with
 * preserveName false, adds a unique suffix. They also cover the helpers that derive metadata paths
 * and strip those prefixes, and the ones that split a complete path into folder and file name.
 */
package com.solmevo.y31.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.solmevo.y31.exception.Y31JanoServiceFileNameFormatException;

import org.junit.Test;

public class Y31JanoServiceToolTest {

	@Test
	public void normalizeCleansTheNameAndAddsTheDataPrefix() throws Exception {
		// Accents lose their marks and spaces become dashes, so "mi canción ñ.pdf" turns into
		// "mi-cancion-n.pdf" under /data.
		assertEquals("/data/a/mi-cancion-n.pdf", Y31JanoServiceTool.normalize("/a/mi canci\u00f3n \u00f1.pdf"));
		// Symbols such as @ and parentheses are dropped, not replaced.
		assertEquals("/data/a/infrme1.pdf", Y31JanoServiceTool.normalize("/a/inf@rme(1).pdf"));
		// Only a first folder named exactly user goes to /data_user; /username stays under /data.
		assertEquals("/data_user/user/x/b.txt", Y31JanoServiceTool.normalize("/user/x/b.txt"));
		assertEquals("/data/username/b.txt", Y31JanoServiceTool.normalize("/username/b.txt"));
	}

	@Test
	public void normalizeWithoutOriginalNameAddsOrReplacesTheUniqueSuffix() throws Exception {
		// The suffix is two dash-separated groups of 13 and 7 digits placed before the extension.
		String unique = "/data/a/informe-[0-9]{13}-[0-9]{7}\\.pdf";
		String added = Y31JanoServiceTool.normalize("/a/informe.pdf", false);
		assertTrue(added, added.matches(unique));
		// A name that already ends in such a suffix gets a new one in its place, not a second one.
		String replaced = Y31JanoServiceTool.normalize("/a/informe-1234567890123-0000042.pdf", false);
		assertTrue(replaced, replaced.matches(unique));
		assertFalse(replaced, replaced.contains("1234567890123-0000042"));
		// When the name is not preserved, a file with no extension is rejected.
		assertThrows(Y31JanoServiceFileNameFormatException.class, () -> Y31JanoServiceTool.normalize("/a/sinextension", false));
	}

	@Test
	public void normalizeLeavesMetadataPathsUntouched() throws Exception {
		// Paths already under /metadata or /metadata_user come back untouched, even with spaces or
		// no extension.
		assertEquals("/metadata/a b.txt.json", Y31JanoServiceTool.normalize("/metadata/a b.txt.json", false));
		assertEquals("/metadata_user/user/sin extension", Y31JanoServiceTool.normalize("/metadata_user/user/sin extension", false));
	}

	@Test
	public void metadataPathsFollowTheDataPaths() throws Exception {
		// Metadata paths swap the data folder for its metadata twin and add .json, whether built
		// from a plain path or from a /data path; cleanAllPath strips either prefix but keeps the
		// .json.
		assertEquals("/metadata_user/user/x.txt.json", Y31JanoServiceTool.prepareMetadataPath("/user/x.txt"));
		assertEquals("/metadata/a/x.txt.json", Y31JanoServiceTool.prepareMetadataPath("/a/x.txt"));
		assertEquals("/metadata_user/user/x.txt.json", Y31JanoServiceTool.path2MetaDataPath("/data_user/user/x.txt"));
		assertEquals("/metadata/a/x.txt.json", Y31JanoServiceTool.path2MetaDataPath("/data/a/x.txt"));
		assertEquals("/user/x.txt.json", Y31JanoServiceTool.cleanAllPath("/metadata_user/user/x.txt.json"));
		assertEquals("/a/x.txt", Y31JanoServiceTool.cleanAllPath("/data/a/x.txt"));
	}

	@Test
	public void fileNameAndFolderOfACompletePath() throws Exception {
		assertEquals("c.pdf", Y31JanoServiceTool.getFileNameFromCompletPath("/a/b/c.pdf"));
		assertEquals("c.pdf", Y31JanoServiceTool.getFileNameFromCompletPath("c.pdf"));
		// getPathFromCompletPath drops both the /data prefix and the file name, and a bare name
		// without folders comes back whole.
		assertEquals("/a/b", Y31JanoServiceTool.getPathFromCompletPath("/data/a/b/c.pdf"));
		assertEquals("c.pdf", Y31JanoServiceTool.getPathFromCompletPath("c.pdf"));
		// Both helpers reject a path that contains a backslash.
		assertThrows(Y31JanoServiceFileNameFormatException.class, () -> Y31JanoServiceTool.getFileNameFromCompletPath("/a/c\\.pdf"));
		assertThrows(Y31JanoServiceFileNameFormatException.class, () -> Y31JanoServiceTool.getPathFromCompletPath("/a/c\\.pdf"));
	}

	@Test
	public void cleaningStripsOnlyTheLeadingFolder() throws Exception {
		// Prefixes match whole folders only: /datasets is not /data, and folders named data or
		// user deeper in the path stay; /data alone cleans to an empty string.
		assertEquals("/user/ana/database.txt", Y31JanoServiceTool.cleanDataPath("/data_user/user/ana/database.txt"));
		assertEquals("/a/data/b.txt", Y31JanoServiceTool.cleanDataPath("/data/a/data/b.txt"));
		assertEquals("", Y31JanoServiceTool.cleanDataPath("/data"));
		assertEquals("/datasets", Y31JanoServiceTool.getPathFromCompletPath("/datasets/x.csv"));
		assertEquals("/a/user/b", Y31JanoServiceTool.cleanUserPath("/user/a/user/b"));
	}
}
