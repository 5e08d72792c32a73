/*
 * Collapsed player bar, added as a child screen by MainPagerFragment. Three subscriptions drive
 * it. The ad/track pair goes to ContentBinder, and the active controller's duration and position
 * go to ProgressObserver. The playing flag goes to PlayingStateObserver, which also updates
 * PlayButtonClickListener so the button knows whether to pause or play. A tap on the play button
 * toggles playback; a tap anywhere else on the bar expands the bottom sheet.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.services.PlayerService;
import com.uma.plus.ui.redesign.SimpleProgressView;

public class MiniPlayerHolder extends StatefulScreen<SimpleState> {

    final SimpleDraweeView artworkView;
    final TextView titleView;
    final TextView artistView;
    final ImageView playButton;
    final SimpleProgressView progressView;
    final PlayButtonClickListener clickListener = new PlayButtonClickListener();
    final int highlightColor;
    private final int artistTopMargin;

    public MiniPlayerHolder(ScreenHost.ScreenFactory factory, Bundle args) {
        super(factory, args);

        final View view = ViewUtils2.inflate(R.layout.mini_player, getContainer());

        artworkView = (SimpleDraweeView) view.findViewById(R.id.artworkView);
        titleView = (TextView) view.findViewById(R.id.titleView);
        artistView = (TextView) view.findViewById(R.id.artistView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) artistView.getLayoutParams();
        // Saved so that setArtistVisible can restore this margin after collapsing the artist line.
        artistTopMargin = params.topMargin;

        playButton = (ImageView) view.findViewById(R.id.playButton);
        progressView = (SimpleProgressView) view.findViewById(R.id.progressView);

        highlightColor = ThemeUtils.resolveAttrLoose(activity, R.attr.highlight_color);

        titleView.setSelected(true);
        artistView.setSelected(true);
        ViewUtils2.setOnClick(playButton, clickListener);
        ViewUtils2.setOnClick(view, new MiniPlayerClickHandler(this));

        subscribe(lyb.a(
                getCoreComponent().trackRepository.currentTrackFile.distinctUntilChanged(),
                getCoreComponent().trackRepository.currentTrackSubject.distinctUntilChanged(),
                SafePair::new
        ), new ContentBinder(this));

        // Waits for a non-null service and then uses its playbackController.
        lyb<BasePlayer<?, ?>> stateObservable = PlayerService.getService().q(service -> service != null).w(service -> service.playbackController);
        // For each controller, its distinct duration and its position are combined into a
        // (duration, position) pair for ProgressObserver.
        subscribe(stateObservable.A(state ->
                        lyb.a(state.duration.distinctUntilChanged(), state.position, SafePair::new)
        ), new ProgressObserver(this));

        subscribe(getCoreComponent().trackRepository.isPlayingSubject.distinctUntilChanged(), new PlayingStateObserver(this));
    }

    @Override
    protected boolean usesCustomContainer() {
        return true;
    }

    final class PlayButtonClickListener implements View.OnClickListener {
        /**
         * Written by PlayingStateObserver; it stays false until the first playing value arrives.
         */
        boolean isPlaying;

        @Override
        public void onClick(View v) {
            if (isPlaying) {
                getCoreComponent().trackRepository.pause();
            } else {
                getCoreComponent().trackRepository.play();
            }
            // The log uses the flag from before the click: stop when it was playing, play
            // otherwise.
            FlurryReporter.logEvent(
                    AnalyticsCategory.PLAYING_ACTIONS, isPlaying ? "stop" : "play", "mini_player"
            );
        }
    }


    /**
     * Hiding shrinks the artist line to 1 px height with no top margin and makes it invisible.
     * Showing restores wrap_content height and the saved margin. Showing runs only to undo a 1 px
     * collapse, and hiding is skipped while the height is 0.
     */
    void setArtistVisible(boolean visible) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) artistView.getLayoutParams();
        if (visible && lp.height == 1) {
            lp.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
            lp.topMargin = artistTopMargin;
            artistView.setVisibility(View.VISIBLE);
            artistView.setLayoutParams(lp);
        } else if (!visible && lp.height != 0) {
            lp.height = 1;
            lp.topMargin = 0;
            artistView.setVisibility(View.INVISIBLE);
            artistView.setLayoutParams(lp);
        }
    }
}
