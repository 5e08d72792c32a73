package com.uma.plus.ui.adapter.base;

/**
 * Thrown when no registered row handles a view type or an item.
 */
public class NoSuchRecyclerRowException extends RuntimeException {

    public NoSuchRecyclerRowException(int viewType) {
        super("No row for view type " + viewType);
    }

    public NoSuchRecyclerRowException(Object item) {
        super("No row for item " + item);
    }
}
