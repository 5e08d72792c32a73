/*
 * Ignores its input and asks the main activity's dialog manager to show the OBSOLETE_VERSION_ERROR
 * dialog.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class ObsoleteVersionAction implements lyq {

    private final MainActivity activity;

    public ObsoleteVersionAction(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bK(final Object o) {
        activity.dialogManager.showDialog(DialogType.OBSOLETE_VERSION_ERROR);
    }

}
