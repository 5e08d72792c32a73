/*
 * Builds and shows the obsolete-version dialog directly on the startup activity, taking its title
 * and text from remoteTextsSetting.
 */
package unnamed;

import com.uma.plus.activities.StartupActivity;

public final class ObsoleteVersionDialogAction implements lyq {

    private final StartupActivity activity;

    public ObsoleteVersionDialogAction(final StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bK(final Object o) {
        // Only the positive button gets text, and its action is a RestartStartupAction; the other
        // button and action slots stay null, and the show event comes from the enum constant's
        // showEvent.
        new HeaderedDialog(activity,
                FormatUtils.getMessageTitle(DialogType.OBSOLETE_VERSION_ERROR, activity, activity.getComponent().remoteTextsSetting),
                FormatUtils.getMessageText(DialogType.OBSOLETE_VERSION_ERROR, activity, activity.getComponent().remoteTextsSetting),
                FormatUtils.getButtonText(DialogType.OBSOLETE_VERSION_ERROR, activity, true),
                null,
                new RestartStartupAction(activity),
                null,
                null,
                DialogType.OBSOLETE_VERSION_ERROR.showEvent)
                .show();
    }

}
