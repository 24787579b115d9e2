/*
 * Exposes a PDF document's content as an activation DataHandler.
 */
package org.eclipse.ebpm.workflow.api.pdf;

import javax.activation.DataHandler;

public interface IPortableDocumentFormatDocument {

    public DataHandler getDataHandler();
}
