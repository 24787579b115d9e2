/*
 * Checks that PdfObject copies its input stream to a file byte for byte, fails when the target
 * cannot be opened, and wraps the bytes in a named PDF data handler.
 */
package org.eclipse.ebpm.workflow.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.activation.DataHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PdfObjectTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final byte[] bytes = new byte[5000];

	/**
	 * Each byte is its index cast to byte, so the 5000 values wrap through all 256 byte values:
	 * bytes[255] is -1 and bytes[256] is 0 again.
	 */
	public PdfObjectTest() {
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) i;
		}
	}

	@Test
	public void saveWritesTheStreamToThePath() throws Exception {
		File file = new File(folder.getRoot(), "copy.pdf");
		new PdfObject(new ByteArrayInputStream(bytes)).save(file.getPath());
		assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
	}

	@Test(expected = RuntimeException.class)
	public void saveToAPathThatCannotBeOpenedThrows() {
		// The "missing" directory is never created in the temporary folder, so the file cannot be
		// opened and save must throw a RuntimeException.
		new PdfObject(new ByteArrayInputStream(bytes)).save(new File(folder.getRoot(), "missing/copy.pdf").getPath());
	}

	@Test
	public void getDataHandlerGivesTheBytesNameAndType() throws Exception {
		// The name passed here becomes the handler's name, and the content type is fixed at
		// "application/pdf".
		DataHandler dh = new PdfObject(new ByteArrayInputStream(bytes)).getDataHandler("x.pdf");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		dh.writeTo(out);
		assertArrayEquals(bytes, out.toByteArray());
		assertEquals("x.pdf", dh.getName());
		assertEquals("application/pdf", dh.getContentType());
	}
}
