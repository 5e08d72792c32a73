/*
 * Opens the device's system settings screen in a new task.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

final class OpenSettingsAction implements Action {

    private final DialogManager manager;

    OpenSettingsAction(DialogManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Without a resolving activity, startActivity would throw ActivityNotFoundException, so
        // the click simply does nothing in that case.
        if (intent.resolveActivity(manager.activity.getPackageManager()) != null) {
            manager.activity.startActivity(intent);
        }
    }
}
