package org.eclipse.ebpm.workflow.api.pdf;

/**
 * Marker interface for forms data format documents.
 */
public interface IFormsDataFormatDocument {

}
