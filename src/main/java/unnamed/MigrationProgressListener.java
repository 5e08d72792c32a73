/*
 * Shows migration progress and migration errors in the activity. It receives status/error pairs,
 * with an error taking priority over a status. The current progress dialog is kept in a shared
 * AtomicReference: each call reads it, creates, updates or dismisses it, and writes the result
 * back at the end.
 */
package unnamed;

import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.trackloading.exception.IllegalPathForMigrationException;
import com.uma.plus.logic.trackloading.exception.NotEnoughFreeSpaceForMigrationException;

import java.util.concurrent.atomic.AtomicReference;

public final class MigrationProgressListener implements lyq<SafePair<TrackFileMigrationStatus, Throwable>> {

    /**
     * Shared with the code that created this listener, so dialog state survives across calls and
     * stays visible to that code.
     */
    private final AtomicReference<ProgressDialogHelper> dialogRef;
    private final MainActivity activity;

    public MigrationProgressListener(AtomicReference<ProgressDialogHelper> dialog, MainActivity activity) {
        this.dialogRef = dialog;
        this.activity = activity;
    }

    @Override
    public void bK(SafePair<TrackFileMigrationStatus, Throwable> pair) {
        ProgressDialogHelper progressDialog = dialogRef.get();
        TrackFileMigrationStatus status = pair.first;
        Throwable error = pair.second;
        // On error, any open dialog is dismissed and one message is shown, chosen by the error's
        // class.
        if (error != null) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (error instanceof NotEnoughFreeSpaceForMigrationException) {
                // The path label is written into the shared MIGRATION_NO_SPACE enum constant just
                // before showing it, so the dialog shows the storage kind that ran out of space.
                TrackSavePathType type = ((NotEnoughFreeSpaceForMigrationException) error).type;
                switch (type) {
                    case INTERNAL:
                        DialogType.MIGRATION_NO_SPACE.textParam = activity.getString(R.string.path_internal);
                        break;
                    case EXTERNAL:
                        DialogType.MIGRATION_NO_SPACE.textParam = activity.getString(R.string.path_external);
                        break;
                    case UNKNOWN:
                        DialogType.MIGRATION_NO_SPACE.textParam = activity.getString(R.string.path_unknown);
                        break;
                    default:
                        Logger.error("Invalid type of TrackSavePath: " + type);
                        break;
                }
                activity.dialogManager.showDialog(DialogType.MIGRATION_NO_SPACE);
            } else if (error instanceof IllegalPathForMigrationException) {
                activity.showToast(R.string.migration_illegal_path_error);
            } else {
                activity.showError(error);
            }
            // Cleared so the next progress update opens a new dialog.
            progressDialog = null;
        } else if (status != null) {
            if (status.isCompleted()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } else {
                // A new dialog is made when none exists or the stored one was dismissed. A freshly
                // built dialog that already reports dismissed is treated as an illegal state.
                if (progressDialog == null || progressDialog.dismissed) {
                    progressDialog = new ProgressDialogHelper((ViewGroup) activity.findViewById(android.R.id.content));
                    if (progressDialog.dismissed) {
                        throw new IllegalStateException("Dialog is dismissed already, create new one!");
                    }
                    if (!progressDialog.dialog.isShowing()) {
                        progressDialog.dialog.show();
                    }
                }
                // Failed files count as processed. For example, 3 completed and 1 failed out of 10
                // puts the bar at 4 of 10.
                int progress = status.completedFiles + status.failedFiles;
                int max = status.totalFiles;
                progressDialog.progressBar.setMax(max);
                progressDialog.progressBar.setProgress(progress);
            }
        }
        // Always written back, including null after an error or on completion. A pair with neither
        // status nor error leaves the dialog unchanged.
        dialogRef.set(progressDialog);
    }

}
