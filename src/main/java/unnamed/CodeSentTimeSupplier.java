/*
 * Ignores its input and returns the screen's codeSentTime stream with repeats removed, so the
 * countdown reads the latest CodeSentInfo.
 */
package unnamed;

final class CodeSentTimeSupplier implements lyx<Object, lyb<CodeSentInfo>> {
    private final CodeEntryScreen screen;

    @Override
    public final lyb<CodeSentInfo> bJ(Object ignored) {
        return screen.fragment.getState().codeSentTime.observe().distinctUntilChanged();
    }

    CodeSentTimeSupplier(CodeEntryScreen screen) {
        this.screen = screen;
    }
}
