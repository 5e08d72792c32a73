/*
 * Consumer that ignores whatever value it receives and asks AlbumPlaylistFragment to show the
 * dialog captured at construction.
 */
package unnamed;

import android.app.Dialog;

final class AlbumPlaylistDialogShower implements Consumer<Object> {

    private final Dialog dialog;

    AlbumPlaylistDialogShower(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object result) {
        AlbumPlaylistFragment.showDialog(dialog);
    }
}
