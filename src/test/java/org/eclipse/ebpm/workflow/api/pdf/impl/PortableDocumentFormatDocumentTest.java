/*
 * Checks that getEmptyPDF reads the document at a file URL unchanged through its data handler, and
 * rejects a string with no URL scheme.
 */
package org.eclipse.ebpm.workflow.api.pdf.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.MalformedURLException;
import java.nio.file.Files;

import javax.activation.DataHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PortableDocumentFormatDocumentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void getEmptyPDFReadsTheFileAtTheURL() throws Exception {
        // A minimal PDF header and end marker, encoded as US-ASCII so the bytes compared are
        // exactly the ones written.
        byte[] bytes = "%PDF-1.4\n%%EOF\n".getBytes("US-ASCII");
        File file = folder.newFile("empty.pdf");
        Files.write(file.toPath(), bytes);
        // The temporary file is handed over as a "file:" URL string, which is what getEmptyPDF
        // expects.
        DataHandler dh = PortableDocumentFormatDocument.getEmptyPDF(file.toURI().toURL().toString()).getDataHandler();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        dh.writeTo(out);
        assertArrayEquals(bytes, out.toByteArray());
    }

    @Test
    public void getEmptyPDFRejectsAMalformedURL() {
        try {
            // A relative path has no scheme, so it is not a URL; the expected failure is an
            // IllegalArgumentException whose cause is MalformedURLException.
            PortableDocumentFormatDocument.getEmptyPDF("forms/empty.pdf");
            fail("a URL with no scheme was accepted");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getCause() instanceof MalformedURLException);
        }
    }
}
