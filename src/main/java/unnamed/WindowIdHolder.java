/*
 * Captures a View's WindowId once, at construction. Two holders are equal, and hash alike, when
 * their captured WindowIds are equal.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

final class WindowIdHolder implements WindowId2 {
    private final WindowId windowId;

    WindowIdHolder(View view) {
        // The id is read only here, so later changes to the view's window are not seen.
        windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowIdHolder && ((WindowIdHolder) o).windowId.equals(windowId);
    }

    @Override
    public int hashCode() {
        return windowId.hashCode();
    }
}
