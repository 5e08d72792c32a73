/*
 * Maps track-loading errors to feedback in the main activity. Each of the three known exception
 * types opens its own dialog, and every other error shows a generic message.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.trackloading.exception.NotEnoughFreeSpaceException;
import com.uma.plus.logic.trackloading.exception.SelectedPathNotAvailableException;
import com.uma.plus.logic.trackloading.exception.WifiIsNotAvailableException;

public final class MainActivityErrorHandler
implements Consumer {
    private final MainActivity activity;

    public MainActivityErrorHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object object) {
        MainActivity mainActivity = this.activity;
        // The checks run in order and each returns after a match, so a throwable produces exactly
        // one dialog or message.
        Throwable throwable = (Throwable)object;
        if (throwable instanceof WifiIsNotAvailableException) {
            mainActivity.dialogManager.showDialog(DialogType.SAVING_VIA_WIFI_ERROR);
            return;
        }
        if (throwable instanceof NotEnoughFreeSpaceException) {
            mainActivity.dialogManager.showDialog(DialogType.OUT_OF_MEMORY_ERROR);
            return;
        }
        if (throwable instanceof SelectedPathNotAvailableException) {
            mainActivity.dialogManager.showDialog(DialogType.STORAGE_NOT_AVAILABLE);
            return;
        }
        // Fallback for any throwable that none of the three checks above matched.
        mainActivity.showMessage(mainActivity.getString(R.string.error_generic));
    }
}
