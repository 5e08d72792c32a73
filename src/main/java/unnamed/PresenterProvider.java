/*
 * Implemented by fragments that supply their own activity holder. ToolbarFragment.getPresenter
 * asks the host fragment, then its parent, before using the activity's holder.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public interface PresenterProvider {
    ActivityHolder<MainActivity> getPresenter();
}
