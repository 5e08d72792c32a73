// Stands in for the support library's OnApplyWindowInsetsListener (android.support.v4.view.OnApplyWindowInsetsListener) under its shrunk name.
package unnamed;

import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

public interface kh extends OnApplyWindowInsetsListener {

    /** onApplyWindowInsets */
    kt a(View view, kt insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        return a(view, kt.of(insets));
    }
}
