package org.eclipse.ebpm.workflow.api;

/**
 * The order of a task query's result: the column it is sorted on and its direction.
 */
public class OrderBy {

    private String column;
    private boolean ascending;

    private OrderBy(String column, boolean ascending) {
        this.column = column;
        this.ascending = ascending;
    }

    public static OrderBy asc(String column) {
        return new OrderBy(column, true);
    }

    public String getColumn() {
        return column;
    }

    public boolean isAscending() {
        return ascending;
    }
}
