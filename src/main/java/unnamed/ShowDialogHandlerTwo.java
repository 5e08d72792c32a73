/*
 * Callback that ignores its value and shows whichever dialog the fragment holds when invoked.
 */
package unnamed;

final class ShowDialogHandlerTwo implements lyq {
    private final AddToPlaylistFragment fragment;

    @Override
    public final void bK(Object param) {
        fragment.dialog.show();
    }

    ShowDialogHandlerTwo(AddToPlaylistFragment fragment) {
        this.fragment = fragment;
    }
}
