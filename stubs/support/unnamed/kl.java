// Stands in for the support library's ViewCompat (android.support.v4.view.ViewCompat) under its shrunk name.
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

public final class kl {

    private kl() {
    }

    /** setOnApplyWindowInsetsListener */
    public static void a(final View view, final kh listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /** dispatchApplyWindowInsets */
    public static kt b(final View view, final kt insets) {
        // Returns a new kt around ViewCompat's result unless that result already is one.
        return kt.of(ViewCompat.dispatchApplyWindowInsets(view, insets));
    }

    /** getElevation */
    public static float U(final View view) {
        return ViewCompat.getElevation(view);
    }

    /** setElevation */
    public static void e(final View view, final float elevation) {
        ViewCompat.setElevation(view, elevation);
    }

    /** isLaidOut */
    public static boolean ag(final View view) {
        return ViewCompat.isLaidOut(view);
    }
}
