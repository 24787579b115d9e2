package org.eclipse.ebpm.workflow.api.pdf.impl;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.URLDataSource;

import org.eclipse.ebpm.util.resources.IResource;
import org.eclipse.ebpm.util.resources.ProcessResource;
import org.eclipse.ebpm.workflow.api.pdf.IPortableDocumentFormatDocument;

public class PortableDocumentFormatDocument implements IPortableDocumentFormatDocument {

    private DataHandler documentDataHandler;

    public PortableDocumentFormatDocument(DataHandler dataHandler) {
        documentDataHandler = dataHandler;
    }

    /**
     * Builds the document from a source that reads the resource through its URL. Nothing is read
     * here, so a missing file shows up only when the data is opened.
     */
    public static PortableDocumentFormatDocument getEmptyPDF(String pdfURL) {
        final IResource res = new ProcessResource(pdfURL);
        final DataSource ds = new URLDataSource(res.asURL());
        return new PortableDocumentFormatDocument(new DataHandler(ds));
    }

    @Override
    public DataHandler getDataHandler() {
        return documentDataHandler;
    }

    public void setDataHandler(final DataHandler documentDataHandler) {
        this.documentDataHandler = documentDataHandler;
    }

}
