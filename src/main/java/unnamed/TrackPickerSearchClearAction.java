/*
 * Resets the picker's search: the submitted term becomes empty, the text field is emptied and
 * loses focus, and the keyboard is hidden.
 */
package unnamed;

import android.widget.EditText;

import com.uma.plus.activities.MainActivity;

final class TrackPickerSearchClearAction implements lyp
{
    private final TrackPickerScreen presenter;
    private final EditText editText;


    TrackPickerSearchClearAction(final TrackPickerScreen presenter, final EditText editText)
    {
        this.presenter = presenter;
        this.editText = editText;
    }

    @Override
    public final void WC()
    {
        TrackPickerScreen screen = this.presenter;
        TrackPickerState searchState = screen.getState();
        // This action sets only searchTermChangeable itself, not the live-text value.
        searchState.searchTermChangeable.set("");
        editText.getEditableText().clear();
        editText.clearFocus();
        screen.activity.hideKeyboard();
    }
}
