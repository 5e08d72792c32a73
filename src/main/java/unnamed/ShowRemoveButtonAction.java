/*
 * Puts the header button back to BUTTON after a remove request ends.
 */
package unnamed;

final class ShowRemoveButtonAction implements Action {
    private final AlbumCoverPresenter presenter;
    private final HeaderState headerState;
    private final Album album;
    private final BindingContext lifecycle;

    @Override
    public final void run() {
        // The restored button's action only reruns bindActionButton, which then hides the button
        // or installs a fresh RemoveAlbumAction; a tap here does not itself remove.
        headerState.buttonState.set(new SafePair<>(HeaderState.ButtonType.BUTTON, (Action) () -> presenter.bindActionButton(headerState, album, lifecycle)));
    }

    ShowRemoveButtonAction(AlbumCoverPresenter presenter, HeaderState headerState, Album album, BindingContext lifecycle) {
        this.presenter = presenter;
        this.headerState = headerState;
        this.album = album;
        this.lifecycle = lifecycle;
    }
}
