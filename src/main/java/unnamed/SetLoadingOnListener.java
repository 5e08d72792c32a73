/*
 * Pushes true into the loading subject, turning the header button into LOADING; the argument is
 * ignored.
 */
package unnamed;

final class SetLoadingOnListener implements Consumer {
    private final BehaviorSubject loadingState;

    @Override
    public final void accept(Object o) {
        loadingState.onNext(true);
    }

    SetLoadingOnListener(BehaviorSubject loadingState) {
        this.loadingState = loadingState;
    }
}
