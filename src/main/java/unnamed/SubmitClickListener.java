/*
 * Dismisses the parent ScreenNavigator; the screen's fragment must sit inside one, or the cast
 * throws.
 */
package unnamed;

final class SubmitClickListener implements lyp {
    SubmitClickListener(ProviderScreen screen) {
        this.screen = screen;
    }

    private final ProviderScreen screen;

    @Override
    public final void WC() {
        ((ScreenNavigator) screen.fragment.getParentFragment()).onDismiss();
    }
}
