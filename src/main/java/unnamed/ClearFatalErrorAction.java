/*
 * Sets the code screen's fatal error back to null whatever Long it receives, so
 * ResendCountdownFunction switches back to the countdown.
 */
package unnamed;

final class ClearFatalErrorAction implements lyq<Long> {
    private final CodeEntryScreen screen;

    @Override
    public final void bK(Long ignored) {
        screen.fragment.getState().fatalError.set(null);
    }

    ClearFatalErrorAction(CodeEntryScreen screen) {
        this.screen = screen;
    }
}
