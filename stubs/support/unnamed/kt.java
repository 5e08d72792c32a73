// Stands in for the support library's WindowInsetsCompat (android.support.v4.view.WindowInsetsCompat) under its shrunk name.
package unnamed;

import android.support.v4.view.WindowInsetsCompat;

public class kt extends WindowInsetsCompat {

    public kt(final WindowInsetsCompat insets) {
        super(insets);
    }

    static kt of(final WindowInsetsCompat insets) {
        if (insets == null || insets instanceof kt) {
            return (kt) insets;
        }
        return new kt(insets);
    }

    /** consumeSystemWindowInsets */
    public kt eY() {
        return of(consumeSystemWindowInsets());
    }
}
