/*
 * Consumer that ignores the value it receives and shows the owning AddToPlaylistFragment's loading
 * dialog on every call.
 */
package unnamed;

final class ShowDialogConsumer implements Consumer {

    private final AddToPlaylistFragment owner;

    @Override
    public final void accept(Object obj) {
        owner.dialog.show();
    }

    ShowDialogConsumer(AddToPlaylistFragment addtoplaylistfragment) {
        owner = addtoplaylistfragment;
    }
}
