package org.eclipse.ebpm.workflow.api;

/**
 * One page of a task query's result, given by its number and its size.
 */
public class Page {

    private int nr;
    private int size;

    private Page(int nr) {
        this.nr = nr;
    }

    public static Page nr(int nr) {
        return new Page(nr);
    }

    public Page size(int size) {
        this.size = size;
        return this;
    }

    public int getNr() {
        return nr;
    }

    public int getSize() {
        return size;
    }
}
