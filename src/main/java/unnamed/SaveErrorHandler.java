/*
 * Error handler for the non-MY save path. An ObjectExistsException becomes the "already exists"
 * toast and returns; any other throwable goes to the activity's general error display.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.api.exceptions.ObjectExistsException;

final class SaveErrorHandler implements lyq {

    private final PlaylistEditFragment fragment;

    @Override
    public final void bK(final Object o) {
        Throwable e = (Throwable) o;
        if (e instanceof ObjectExistsException) {
            fragment.activity.showToast(R.string.already_exists);
            return;
        }
        fragment.activity.showError(e);
    }

    SaveErrorHandler(PlaylistEditFragment fragment) {
        this.fragment = fragment;
    }
}
