/*
 * Wraps a PDF input stream so it can be written to a file or wrapped as an application/pdf
 * DataHandler; both calls read the same stream, so it can be consumed only once.
 */
package org.eclipse.ebpm.workflow.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.activation.DataHandler;
import javax.mail.util.ByteArrayDataSource;

public class PdfObject {
	
	private InputStream in = null;
	
	public PdfObject(InputStream in) {
		this.in = in;		
	}

	public void save(String path) {
		// A null stream makes save a no-op, and no file is created.
		if (in!=null) {
			File f = new File(path);
			try {
				FileOutputStream fos = new FileOutputStream(f);
				try {
					byte[] buf = new byte[4096];
					int read;			
					// Copies in 4096-byte chunks until read returns -1, writing only the bytes
					// actually read.
					while((read=in.read(buf)) > -1) {
						fos.write(buf, 0, read);
					}		
				} finally {
					// Both streams are closed even if the copy fails.
					fos.close();
					in.close();
				}
			} catch(Exception e) {
				throw new RuntimeException(e);
			}
		}	
	}

	public DataHandler getDataHandler(String filename) {
		try {
			// Reads the whole remaining stream into memory.
			ByteArrayDataSource ds = new ByteArrayDataSource(in, "application/pdf");
			ds.setName(filename);			
			return new DataHandler(ds);			
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}
}
