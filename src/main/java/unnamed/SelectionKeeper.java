/*
 * Stores an EditText's selection and puts it back later, clamped to the text's current length. A
 * caret, where start equals end, is restored as a caret. Each restore writes the clamped values
 * back into the stored fields.
 */
package unnamed;

import android.text.Editable;
import android.widget.EditText;

public final class SelectionKeeper {
    private int selectionStart;
    private int selectionEnd;

    public final void saveSelection(EditText view) {
        this.selectionStart = view.getSelectionStart();
        this.selectionEnd = view.getSelectionEnd();
    }

    public final void restoreSelection(EditText view) {
        Editable text = view.getText();
        // Null text counts as length 0, so the selection goes to 0.
        int textLength = text != null ? text.length() : 0;
        int newEnd;

        int newStart;

        // Example: caret saved at 10, text now 4 long, so the caret is set at 4. Range 3..8 with
        // text 5 long becomes 3..5.
        if(this.selectionStart == this.selectionEnd) {
            newStart = Math.min(this.selectionStart, textLength);
            this.selectionStart = newStart;
            this.selectionEnd = newStart;
            view.setSelection(newStart, newStart);
        } else {
            newStart = Math.min(this.selectionStart, textLength);
            this.selectionStart = newStart;
            newEnd = Math.min(this.selectionEnd, textLength);
            this.selectionEnd = newEnd;
            view.setSelection(newStart, newEnd);
        }
    }
}
