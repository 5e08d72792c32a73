/*
 * Error handler for the MY playlist save. A title that is too long, a description that is too
 * long, and an object that already exists each get their own toast. Any other throwable falls
 * through to showError.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.api.exceptions.DescriptionTooLongException;
import com.uma.plus.logic.api.exceptions.ObjectExistsException;
import com.uma.plus.logic.api.exceptions.TitleTooLongException;

final class SaveFailureHandler implements lyq {

    private final PlaylistEditFragment fragment;

    @Override
    public final void bK(final Object o) {
        // Each matched case returns, so at most one message is shown for an error and the checks
        // run in the order written.
        Throwable e = (Throwable) o;
        if (e instanceof TitleTooLongException) {
            fragment.activity.showToast(R.string.title_too_long);
            return;
        } else if (e instanceof DescriptionTooLongException) {
            fragment.activity.showToast(R.string.description_too_long);
            return;
        } else if (e instanceof ObjectExistsException) {
            fragment.activity.showToast(R.string.already_exists);
            return;
        }
        fragment.activity.showError(e);
    }

    SaveFailureHandler(PlaylistEditFragment fragment) {
        this.fragment = fragment;
    }
}
