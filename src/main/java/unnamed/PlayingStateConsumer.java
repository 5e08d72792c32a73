/*
 * Activates the visualizer for every selection except NOT_SELECTED, so a selected but paused track
 * still keeps it activated.
 */
package unnamed;

import com.uma.plus.views.PlayingVisualizerView;

public final class PlayingStateConsumer implements lyq<PlaybackSelection> {
    private final PlayingVisualizerView visualizer;

    public PlayingStateConsumer(PlayingVisualizerView visualizer) {
        this.visualizer = visualizer;
    }

    @Override
    public final void bK(PlaybackSelection selection) {
        visualizer.setActivated(selection != PlaybackSelection.NOT_SELECTED);
    }
}
