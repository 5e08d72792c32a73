package unnamed;

import android.view.View;

import com.uma.plus.ui.redesign.PlaylistHeaderBlock;

/**
 * Click adapter that hands the stored action to the header block's secondary-click handler; the
 * clicked view is ignored.
 */
public final class PlaylistHeaderSecondaryClickListener
implements View.OnClickListener {
    private final Action action;

    public PlaylistHeaderSecondaryClickListener(Action action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        PlaylistHeaderBlock.onSecondaryClick(this.action);
    }
}
