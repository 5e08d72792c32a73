/*
 * Overlay target that adds view add and remove to the DrawableHolder operations.
 */
package unnamed;

import android.view.View;

interface OverlayHost extends DrawableHolder {

    void add(View view);

    void remove(View view);
}
