/*
 * Passes each focus change of a view, true when focused, to the held mge through cP.
 */
package unnamed;

import android.view.View;

final class FocusStateListener implements View.OnFocusChangeListener
{
    private final mge focusState;


    FocusStateListener(final mge focusState)
    {
        this.focusState = focusState;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus)
    {
        this.focusState.cP(hasFocus);
    }
}
