/*
 * Enables the confirm button only when the input has exactly four characters; three or five leave
 * it disabled.
 */
package unnamed;

final class CodeLengthConsumer implements lyq<CharSequence> {
    private final CodeEntryScreen screen;

    @Override
    public final void bK(CharSequence text) {
        screen.confirmButton.setEnabled(text.length() == 4);
    }

    CodeLengthConsumer(CodeEntryScreen screen) {
        this.screen = screen;
    }
}
