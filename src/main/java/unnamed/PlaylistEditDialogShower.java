/*
 * Ignores the value it receives and shows the held dialog through PlaylistEditFragment.showDialog.
 */
package unnamed;

import android.app.Dialog;

final class PlaylistEditDialogShower implements lyq
{
    private final Dialog dialog;


    PlaylistEditDialogShower(final Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void bK(Object o)
    {
        PlaylistEditFragment.showDialog(this.dialog);
    }
}
