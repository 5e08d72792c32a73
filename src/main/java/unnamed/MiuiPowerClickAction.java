/*
 * Links-row action that checks whether a device's hidden-apps settings screen can be opened for
 * this app and shows a matching energy-optimization dialog. It builds an explicit intent for that
 * component that carries the app's package name and label, asks PackageManager whether any
 * activity resolves it, and pairs the answer with the intent. When one resolves, the dialog's
 * action is a StartActivityAction that launches the intent; otherwise the general
 * energy-optimization dialog is shown with no launch.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.uma.plus.activities.MainActivity;

final class MiuiPowerClickAction implements Action {
    private final SettingsAdapter.LinksViewHolder holder;

    MiuiPowerClickAction(SettingsAdapter.LinksViewHolder holder){
        this.holder = holder;
    }

    @Override
    public final void run()
    {
        final Context context = holder.settingsAdapter.presenter.activity;
        final Intent intent = new Intent();
        intent.setComponent(
                new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity")
        );
        intent.putExtra("package_name", context.getPackageName());
        intent.putExtra("package_label", context.getString(R.string.app_name));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final PackageManager packageManager = context.getPackageManager();
        // An empty query result means no installed activity matches the component.
        final SafePair<Boolean, Intent> pair = new SafePair<>(!packageManager.queryIntentActivities(intent, 0).isEmpty(), intent);
        if (pair.first) {
            final MainActivity activity = holder.settingsAdapter.presenter.activity;
            activity.dialogManager.showDialogWithActions(
                    DialogType.ENERGY_OPTIMIZATION_MIUI,
                    null,
                    new StartActivityAction(holder, pair)
            );
        } else {
            final MainActivity activity = holder.settingsAdapter.presenter.activity;
            activity.dialogManager.showDialog(DialogType.ENERGY_OPTIMIZATION_COMMON);
        }
    }
}
