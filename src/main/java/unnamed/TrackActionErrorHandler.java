package unnamed;

import com.uma.plus.R;
import com.uma.plus.logic.api.exceptions.ObjectExistsException;

/**
 * A failed add: a track that is already there gets its own toast, any other error is shown; the
 * caller's error callback gets the error in both cases.
 */
final class TrackActionErrorHandler implements lyq<Throwable> {
    private final TrackRowStateBinder owner;
    private final lyq<Throwable> errorCallback;
    private final String screen;
    private final TrackContainer item;

    TrackActionErrorHandler(TrackRowStateBinder owner, lyq<Throwable> errorCallback, String screen,
                            TrackContainer item) {
        this.owner = owner;
        this.errorCallback = errorCallback;
        this.screen = screen;
        this.item = item;
    }

    @Override
    public final void bK(Throwable error) {
        if (error instanceof ObjectExistsException) {
            owner.activity.showToast(R.string.already_exists);
        } else {
            Logger.logError("Adding track " + item.getId() + " from " + screen + " failed: " + error);
            owner.activity.showError(error);
        }
        errorCallback.bK(error);
    }
}
