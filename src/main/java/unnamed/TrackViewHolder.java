/*
 * Base for track rows whose content follows a stream of states. bindTrack resets the row to an
 * invisible, unclickable placeholder and passes the track to trackSubject. bind subscribes
 * TrackBindCallback to a stream that pairs non-null track lists with trackSubject values as
 * TrackWithSource and, through the lambda, turns each pair into that list's observeStates for its
 * track. Subclasses supply the controls, the visualizer, the details and playability.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.views.PlayingVisualizerView;

public abstract class TrackViewHolder extends BaseViewHolder2 {
    public final ige<TrackContainer> trackSubject = ige.adv();

    final boolean hideUnavailable;
    private lyj loadingSubscription;

    public TrackViewHolder(final View itemView, final lyb<TrackList<? extends TrackContainer>> trackListObservable, final BindingContext bindingContext,
            final CoreComponent coreComponent, final boolean hideUnavailable) {
        super(bindingContext, itemView);
        this.hideUnavailable = hideUnavailable;
        // The constructor subscribes at once, so the very first bindTrack call already feeds the
        // stream.
        bind(coreComponent, trackListObservable);
    }

    public final void bind(final CoreComponent coreComponent, final lyb<TrackList<? extends TrackContainer>> trackListObservable) {
        // cancelLoading runs first, so any previous loadingSubscription gets atf() before it is
        // replaced.
        cancelLoading();
        loadingSubscription = subscribe(lyb.a(trackListObservable.q(NonNullFilter2.NON_NULL), this.trackSubject,
                                                      TrackWithSource::new)
                                      .auK().d(mgc.awe())
                                      .A(trackWithSource -> {
                                          // A pair with a null track is not observed for states,
                                          // and lyb.empty() is used in its place.
                                          if (trackWithSource.track != null) {
                                              return trackWithSource.source.observeStates(coreComponent,
                                                                                          trackWithSource.track);
                                          }
                                          return lyb.empty();
                                      }),
                              new TrackBindCallback(this));
    }

    public void bindTrack(final TrackContainer track, final int position) {
        getVisualizerView().setState(PlaybackSelection.NOT_SELECTED);
        ViewUtils2.setOnClick(this.itemView, null, 0L);
        // The click handler is cleared and the row is made unclickable; INVISIBLE rather than GONE
        // keeps the row's space in the list.
        this.itemView.setClickable(false);
        final ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        // A row collapsed to 0 by TrackBindCallback gets the fixed track_item_height back, so a
        // recycled row does not stay hidden while its new state loads.
        if (layoutParams.height == 0) {
            layoutParams.height = this.itemView.getResources().getDimensionPixelSize(R.dimen.track_item_height);
            this.itemView.setLayoutParams(layoutParams);
        }
        this.itemView.setVisibility(View.INVISIBLE);
        getPlayerControls().reset();
        trackSubject.cP(track);
    }

    public abstract TrackRowStateBinder getPlayerControls();

    protected abstract PlayingVisualizerView getVisualizerView();

    public abstract boolean isPlayable();

    public abstract TrackMenuBuilder getTrackDetails();

    public final void cancelLoading() {
        // loadingSubscription is null on the constructor's first bind, and atf() is called only
        // when atg() returns false.
        if (loadingSubscription != null && !loadingSubscription.atg()) {
            loadingSubscription.atf();
        }
    }

    public void setVisualizerState(final PlaybackSelection selection, final TrackContainer track) {
        getVisualizerView().setState(selection);
    }

    /**
     * Pair built for each combined emission; source is the list whose observeStates is used for
     * track.
     */
    static final class TrackWithSource {
        public final TrackList<? extends TrackContainer> source;
        public final TrackContainer track;

        private TrackWithSource(final TrackList<? extends TrackContainer> source, final TrackContainer track) {
            this.source = source;
            this.track = track;
        }
    }
}
