/*
 * View helper that returns different overlay and window-id holders and inherits all other
 * behavior.
 */
package unnamed;

import android.view.View;

class ViewHelperApi18 extends ViewHelperBase {
  @Override
  public final DrawableHolder getOverlay(View view) {
    return new fg(view);
  }

  @Override
  public final WindowId2 getWindowId(View view) {
    return new WindowIdHolder(view);
  }
}
