package org.eclipse.ebpm.util.resources;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * A process resource, kept as the URL string it was given.
 */
public class ProcessResource implements IResource {

    private final String url;

    public ProcessResource(String url) {
        this.url = url;
    }

    /**
     * Throws IllegalArgumentException, with the MalformedURLException as its cause, for a
     * malformed URL.
     */
    @Override
    public URL asURL() {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
