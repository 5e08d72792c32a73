/*
 * Sets the header button to LOADING with no tap action, whatever argument it receives.
 */
package unnamed;

final class ShowLoadingListener implements Consumer {
    private final HeaderState headerState;

    @Override
    public final void accept(Object o) {
        headerState.buttonState.set(new SafePair<>(HeaderState.ButtonType.LOADING, null));
    }

    ShowLoadingListener(HeaderState headerState) {
        this.headerState = headerState;
    }
}
