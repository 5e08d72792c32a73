/*
 * Pushes false into the loading subject, which FavoriteStateMapper turns back into a BUTTON.
 */
package unnamed;

final class SetLoadingOffAction implements Action {
    private final BehaviorSubject loadingState;

    @Override
    public final void run() {
        loadingState.onNext(false);
    }

    SetLoadingOffAction(BehaviorSubject loadingState) {
        this.loadingState = loadingState;
    }
}
