/*
 * Contract with add and remove operations, each taking a Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

interface DrawableHolder {
    void add(Drawable drawable);
    void remove(Drawable drawable);
}
