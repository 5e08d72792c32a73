/*
 * Shows a two-item list dialog, one item per audio effect choice. Each item runs the action it was
 * given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class EffectOptionsListAction implements Action {
    private final FullPlayerView owner;
    private final Action firstAction;
    private final Action secondAction;

    @Override
    public final void run() {
        List<OptionItem> options = new ArrayList<>();
        options.add(new ActionTextEvent(owner.getString(R.string.audio_effects_first), R.drawable.ic_audio_effects, firstAction));
        options.add(new ActionTextEvent(owner.getString(R.string.audio_effects_second), R.drawable.ic_equalizer, secondAction));
        // The owner's activity must be a BaseApiActivity, or this cast throws ClassCastException.
        UiHelper.showListDialog((BaseApiActivity)owner.activity, options);
    }

    EffectOptionsListAction(FullPlayerView owner, Action firstAction, Action secondAction) {
        this.owner = owner;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }
}
