/*
 * Contract for an object that exposes a drawable, which can be read and replaced.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableHolder2 {
  Drawable getDrawable();
  void setDrawable(Drawable d);
}
