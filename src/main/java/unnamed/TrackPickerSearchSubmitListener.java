/*
 * Commits the field's text as the search term for any editor action, whatever the action id or key
 * event.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

final class TrackPickerSearchSubmitListener implements TextView.OnEditorActionListener
{
    private final TrackPickerScreen presenter;


    TrackPickerSearchSubmitListener(final TrackPickerScreen presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event)
    {
        presenter.appState.getState().searchTermChangeable.set(view.getText().toString());
        // Returning true marks the action as handled, so the default editor behavior for it does
        // not run.
        return true;
    }
}
