/*
 * On any value, sets the header button model to LOADING mode with no click task; AddPlaylistTask
 * attaches it through doOnStart.
 */
package unnamed;

final class ShowLoadingReceiver implements Receiver {
    private final HeaderButtonModel buttonModel;

    @Override
    public final void accept(Object o) {
        buttonModel.buttonState.set(new SafePair<>(HeaderButtonModel.Mode.LOADING, null));
    }

    ShowLoadingReceiver(HeaderButtonModel buttonModel) {
        this.buttonModel = buttonModel;
    }
}
