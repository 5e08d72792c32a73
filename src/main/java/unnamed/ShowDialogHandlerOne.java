/*
 * Callback that ignores its value and shows the dialog the fragment holds at call time.
 */
package unnamed;

final class ShowDialogHandlerOne implements lyq {
    private final AddToPlaylistFragment fragment;

    @Override
    public final void bK(Object param) {
        fragment.dialog.show();
    }

    ShowDialogHandlerOne(AddToPlaylistFragment fragment) {
        this.fragment = fragment;
    }
}
