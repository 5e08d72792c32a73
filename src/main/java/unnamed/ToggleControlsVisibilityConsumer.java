/*
 * Switches two groups of player controls based on one flag. True shows the more button and badge,
 * hides the seek bar, favorite and sleep timer, and disables the shuffle, add-to-playlist and
 * repeat buttons.
 */
package unnamed;

import android.view.View;

final class ToggleControlsVisibilityConsumer implements Consumer {
    private final FullPlayerView owner;

    @Override
    public final void accept(Object value) {
        final FullPlayerView fullPlayerView = owner;
        final Boolean hidden = (Boolean) value;
        int visibility = hidden ? View.VISIBLE : View.INVISIBLE;
        fullPlayerView.moreButton.setVisibility(visibility);
        fullPlayerView.badgeView.setVisibility(visibility);
        fullPlayerView.shuffleButton.setEnabled(!hidden);
        fullPlayerView.addToPlaylistButton.setEnabled(!hidden);
        fullPlayerView.repeatButton.setEnabled(!hidden);
        // The visibility is inverted here for the second group, so the two groups are never both
        // visible.
        visibility = hidden ? View.INVISIBLE : View.VISIBLE;
        fullPlayerView.seekBar.setVisibility(visibility);
        fullPlayerView.seekBar.setEnabled(!hidden);
        fullPlayerView.favoriteButton.setVisibility(visibility);
        fullPlayerView.favoriteButton.setEnabled(!hidden);
        // A sleep timer button that is GONE stays untouched. A later true value cannot bring it
        // back.
        if (fullPlayerView.sleepTimerButton.getVisibility() == 8) return;
        fullPlayerView.sleepTimerButton.setVisibility(visibility);
        fullPlayerView.sleepTimerButton.setEnabled(!hidden);
    }

    ToggleControlsVisibilityConsumer(FullPlayerView owner) {
        this.owner = owner;
    }
}
