/*
 * Opens a confirmation dialog when a playlist row's delete area is clicked. It passes
 * deletePlaylist, bound to the clicked item and its position, as the dialog's action.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class DeleteClickAction implements lyr<PlaylistItem, Integer> {
    private final PlaylistFragment fragment;

    DeleteClickAction(PlaylistFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void D(final PlaylistItem item, final Integer position) {
        fragment.activity.dialogManager.showDialogWithActions(DialogType.DELETE_PLAYLIST,
                null, () -> fragment.deletePlaylist(item, position));
    }
}
