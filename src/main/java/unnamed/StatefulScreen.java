/*
 * Toolbar screen whose hosted fragment type is fixed to a ScreenFragment of the main activity,
 * leaving only the state type open.
 */
package unnamed;

import android.os.Bundle;

import com.uma.plus.activities.MainActivity;

public class StatefulScreen<TState extends ScreenArgs> extends ToolbarFragment<TState, ScreenFragment<TState, MainActivity>> {
    public StatefulScreen(ScreenHost.ScreenFactory creator, Bundle args) {
        super(creator, args);
    }

    /**
     * The screen's state, held by its host fragment.
     */
    public TState getViewModel() {
        return appState.getState();
    }
}
