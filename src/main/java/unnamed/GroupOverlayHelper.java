/*
 * Chooses one overlay implementation when the class loads, by SDK level, and sends both static
 * calls to it.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

final class GroupOverlayHelper {

    private static ViewHolderFactory implementation;

    static {
        // API 18 and above get GroupOverlayImplApi18. Lower levels get GroupOverlayImplBase.
        if (Build.VERSION.SDK_INT >= 18) {
            implementation = new GroupOverlayImplApi18();
        } else {
            implementation = new GroupOverlayImplBase();
        }
    }

    static OverlayHost getOverlay(ViewGroup viewGroup) {
        return implementation.createViewHolder(viewGroup);
    }

    static void setOverlayEnabled(ViewGroup viewGroup, boolean enabled) {
        implementation.setVisible(viewGroup, enabled);
    }
}
