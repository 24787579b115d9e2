package org.eclipse.ebpm.util.resources;

import java.net.URL;

/**
 * A resource that is located by a URL.
 */
public interface IResource {

    public URL asURL();
}
