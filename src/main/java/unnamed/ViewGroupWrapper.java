/*
 * Holds a view group together with a public measured width that callers set and read.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupWrapper {
    private final ViewGroup groupWrapper;
    public int measuredWidth;


    public ViewGroupWrapper(ViewGroup groupWrapper) {
        this.groupWrapper = groupWrapper;
    }
}
