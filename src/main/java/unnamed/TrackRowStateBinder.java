/*
 * Binds one track row's status icon, progress ring and click handlers to a TrackItemState, and
 * starts track action requests for a row. updateState first clears all handlers through reset. It
 * then chooses, per status, which action goes on the icon or on the whole row, and either wires
 * playback clicks through applySelection or calls the progress listener with view ids. The action
 * classes get this binder and use its subscriptions, app component, activity and selection
 * listener. startAction skips a new request while the track id is in the shared pendingIds set.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.views.TrackStateImageView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TrackRowStateBinder {
    /**
     * Shared with the action classes, which subscribe their own requests through it.
     */
    public final BindingContext subscriptions;
    public final CoreComponent app;
    public final MainActivity activity;
    private final TrackStateImageView stateIcon;
    private final View background;
    private final ProgressRingDrawable ringDrawable;
    private final View itemView;
    /**
     * Gets 1f with no ids from reset and 0.1f with a list of view ids from animateProgress. It may
     * be null, and each call checks for that.
     */
    private final lyr<Float, List<Integer>> progressListener;
    /**
     * Holds only the cover id, or is null when the row has no cover view.
     */
    private final List<Integer> viewIds;
    /**
     * Holds the state icon's id, with the cover id before it when a cover exists; used for
     * NOT_SYNCHRONIZED rows in a favorites list.
     */
    private final List<Integer> stateViewIds;
    /**
     * Optional; notifySelection skips it when it is null.
     */
    public lyr<TrackContainer, PlaybackSelection> selectionListener;
    private boolean isSaved;

    public lyp pendingAction;

    public TrackRowStateBinder(BindingContext subscriptions, CoreComponent app, MainActivity activity,
                             TrackStateImageView stateIcon, View background, ProgressRingDrawable ringDrawable,
                             final lyr<Float, List<Integer>> progressListener, View itemView,
                             View cover) {
        this.subscriptions = subscriptions;
        this.app = app;
        this.activity = activity;
        this.stateIcon = stateIcon;
        this.background = background;
        this.ringDrawable = ringDrawable;
        this.itemView = itemView;
        this.progressListener = progressListener;
        viewIds = cover == null ? null : Collections.singletonList(cover.getId());
        stateViewIds = cover == null ? Collections.singletonList(stateIcon.getId())
                : Arrays.asList(cover.getId(), stateIcon.getId());
        // The ring drawable is drawn as this view's background, so the DOWNLOADING branch only
        // changes its progress and this view's visibility.
        background.setBackground(ringDrawable);
    }

    /**
     * Hides and disables the icon, drops every click handler and restores full alpha on the row.
     * updateState calls it before each binding except favorites rows being removed, so handlers
     * from an earlier status do not carry over.
     */
    public final void reset() {
        background.setVisibility(View.INVISIBLE);
        stateIcon.setVisibility(View.INVISIBLE);
        stateIcon.setEnabled(false);
        stateIcon.setOnClickListener(null);
        stateIcon.setClickable(false);
        if (itemView != null) {
            itemView.setOnLongClickListener(null);
            itemView.setOnClickListener(null);
            itemView.setAlpha(1f);
        }
        if (progressListener != null) {
            progressListener.D(1f, null);
        }
    }

    /**
     * Every case in the switch returns, so the log at the end is reached only for a status that
     * has no case here.
     */
    public final void updateState(TrackItemState trackItemState, TrackContainer track, TrackList<? extends TrackContainer> source, boolean isPlaylist) {
        // Returning before reset leaves the row's current handlers and visuals untouched; rows
        // from other sources reach the REMOVING case below.
        if (trackItemState.status == TrackItemStatus.REMOVING && source.favoriteList) {
            // favorites list keeps removing items as they are
            return;
        }
        reset();
        boolean reallyFavorite = !isSaved;
        stateIcon.setVisibility(reallyFavorite ? View.VISIBLE : View.INVISIBLE);

        // Statuses flagged savedButTariffIsOver skip this; the SAVED_* cases set the icon to
        // DOWNLOADED themselves.
        if (trackItemState.status != TrackItemStatus.REMOVING && !trackItemState.status.savedButTariffIsOver) {
            stateIcon.setState(trackItemState.status);
        }
        // This sets the icon's final visibility: a non-playlist row in ADD_TO_FAVORITES or
        // ADDING_TO_LOAD gets GONE, and every other row gets VISIBLE.
        stateIcon.setVisibility(isPlaylist || (trackItemState.status != TrackItemStatus.ADD_TO_FAVORITES &&
                                               trackItemState.status != TrackItemStatus.ADDING_TO_LOAD) ? View.VISIBLE : View.GONE);
        switch (trackItemState.status) {
            case ADD_TO_FAVORITES:
                // Only playlist rows get a working icon; elsewhere it stays disabled and, by the
                // rule above, GONE.
                if (isPlaylist) {
                    setClickAction(new AddToFavoritesAction(this, source, track));
                } else {
                    stateIcon.setEnabled(false);
                }
                applySelection(track, source, trackItemState.selection);
                return;
            case DOWNLOADING:
                background.setVisibility(isSaved ? View.INVISIBLE : View.VISIBLE);
                // The sweep is progress times 360, so 0.25 draws a 90-degree arc and 1.0 a full
                // circle.
                float progress = trackItemState.trackState.cacheState.percentage;
                // Cancelling first keeps an earlier animation from writing old values after the
                // new target is set.
                if (ringDrawable.animator != null) {
                    ringDrawable.animator.cancel();
                }
                // A rise, such as from 0.2 to 0.5, is animated from the current value; an equal or
                // lower value is applied at once.
                if (ringDrawable.progress < progress) {
                    ringDrawable.animator = ValueAnimator.ofFloat(ringDrawable.progress, progress);
                    ringDrawable.animator.addUpdateListener(new ProgressAnimatorListener(ringDrawable));
                    ringDrawable.animator.start();
                } else {
                    ringDrawable.progress = progress;
                    ringDrawable.sweepAngle = ringDrawable.progress * 360.0F;
                    ringDrawable.invalidateSelf();
                }
                setClickAction(new DownloadingStateAction(this, trackItemState, source, track));
                // In a favorites list the row gets the progress-listener call instead of a play or
                // pause click.
                if (source.favoriteList) {
                    animateProgress(viewIds);
                    return;
                }
                applySelection(track, source, trackItemState.selection);
                return;
            // Each blocked status from here down to DEAD puts an explaining click on the whole
            // row, passes the cover ids to the progress listener and skips applySelection, so the
            // row gets no play or pause click.
            case UNAVAILABLE_WITHOUT_TARIFF:
                String trackId = track.getId();
                if (itemView != null) {
                    ViewUtils2.onClick(itemView, new UnavailableWithoutTariffAction(this, trackId));
                }
                animateProgress(viewIds);
                return;
            case SEIZED:
                if (itemView != null) {
                    ViewUtils2.onClick(itemView, new SeizedAction(this));
                }
                animateProgress(viewIds);
                return;
            case SEIZED_IN_REGION:
                if (itemView != null) {
                    ViewUtils2.onClick(itemView, new SeizedInRegionAction(this));
                }
                animateProgress(viewIds);
                return;
            case SEIZED_BY_FORBIDDEN_COUNTRY:
                if (itemView != null) {
                    ViewUtils2.onClick(itemView, new SeizedByForbiddenCountryAction(this));
                }
                animateProgress(viewIds);
                return;
            case SEIZED_BY_SERVICE_RULE:
                if (itemView != null) {
                    ViewUtils2.onClick(itemView, new SeizedByServiceRuleAction(this));
                }
                animateProgress(viewIds);
                return;
            case SEIZED_BY_SUBSCRIPTION_SUSPEND_TRACK:
                if (itemView != null) {
                    ViewUtils2.onClick(itemView, new SeizedByTrackSuspendAction(this));
                }
                animateProgress(viewIds);
                return;
            case SEIZED_BY_SUBSCRIPTION_SUSPEND:
                if (itemView != null) {
                    ViewUtils2.onClick(itemView, new SubscriptionSuspendClickAction(this));
                }
                animateProgress(viewIds);
                return;
            case SEIZED_BY_TIME:
                if (itemView != null) {
                    ViewUtils2.onClick(itemView, new SeizedByTimeAction(this));
                }
                animateProgress(viewIds);
                return;
            case DEAD:
                if (itemView != null) {
                    ViewUtils2.onClick(itemView, new DeadTrackClickAction(this));
                }
                animateProgress(viewIds);
                return;
            case NOT_SYNCHRONIZED:
                // With no saved audio track there is nothing to delete, so only the error is
                // logged and no icon action is set.
                if (trackItemState.trackState.audioTrack == null) {
                    Logger.logError("NOT_SYNCHRONIZED, but there is no saved track!");
                    animateProgress(viewIds);
                    return;
                }
                // The icon click deletes the saved file for this state's audio track.
                setClickAction(new DeleteSavedFileAction(this, trackItemState));
                if (source.favoriteList) {
                    // Favorites rows also pass the icon id, together with the cover id when there
                    // is one.
                    animateProgress(stateViewIds);
                    return;
                }
                applySelection(track, source, trackItemState.selection);
                return;
            // Reached only for sources that are not favorites lists, because favorites rows return
            // at the top of the method.
            case REMOVING:
                if (itemView != null) {
                    itemView.setOnLongClickListener(null);
                }
                animateProgress(viewIds);
                return;
            case ADDING_TO_LOAD:
                // Disabled like ADD_TO_FAVORITES outside playlists, but the row still gets its
                // playback click.
                stateIcon.setEnabled(false);
                applySelection(track, source, trackItemState.selection);
                return;
            case DOWNLOADED:
                applySelection(track, source, trackItemState.selection);
                return;
            // Each SAVED_* status shows the downloaded icon. In a favorites list the row click
            // opens a tariff dialog and the progress listener gets a null id list; elsewhere the
            // row gets the normal playback click.
            case SAVED_NO_TARIFF:
                stateIcon.setState(TrackItemStatus.DOWNLOADED);
                if (source.favoriteList) {
                    if (itemView != null) {
                        ViewUtils2.onClick(itemView, new FavoriteNoTariffClickAction(this));
                    }
                    animateProgress(null);
                    return;
                }
                applySelection(track, source, trackItemState.selection);
                return;
            case SAVED_NO_BONUS_TARIFF:
                stateIcon.setState(TrackItemStatus.DOWNLOADED);
                if (source.favoriteList) {
                    if (itemView != null) {
                        ViewUtils2.onClick(itemView, new FavoriteNoBonusTariffClickAction(this));
                    }
                    animateProgress(null);
                    return;
                }
                applySelection(track, source, trackItemState.selection);
                return;
            case SAVED_OUT_OF_TARIFF:
                stateIcon.setState(TrackItemStatus.DOWNLOADED);
                if (source.favoriteList) {
                    if (itemView != null) {
                        ViewUtils2.onClick(itemView, new FavoriteOutOfTariffClickAction(this));
                    }
                    animateProgress(null);
                    return;
                }
                applySelection(track, source, trackItemState.selection);
                return;
        }
        Logger.logError("Unexpected state: " + trackItemState.status);
    }

    /**
     * Picks the row click from the playback selection: NOT_SELECTED gets LoadTrackAction,
     * SELECTED_PLAYING gets PauseTrackAction and SELECTED_PAUSED gets SelectedPausedAction. Each
     * action is given the same selection value so it can report it. Rows without an item view get
     * nothing.
     */
    private void applySelection(TrackContainer track, TrackList<? extends TrackContainer> source, PlaybackSelection playbackSelection) {
        if (itemView == null) {
            return;
        }
        switch (playbackSelection) {
            case NOT_SELECTED:
                ViewUtils2.setOnClick(itemView, new LoadTrackAction(this, source, track, playbackSelection), 0L);
                break;
            case SELECTED_PLAYING:
                ViewUtils2.setOnClick(itemView, new PauseTrackAction(this, track, playbackSelection), 0L);
                break;
            case SELECTED_PAUSED:
                ViewUtils2.setOnClick(itemView, new SelectedPausedAction(this, track, playbackSelection), 0L);
                break;
            default:
                Logger.logError("Unexpected state " + playbackSelection);
        }
    }


    /**
     * Called by the click actions after they act, with the selection the row had when bound, for
     * example NOT_SELECTED from LoadTrackAction.
     */
    final void notifySelection(TrackContainer track, PlaybackSelection selection) {
        if (selectionListener != null) {
            selectionListener.D(track, selection);
        }
    }


    /**
     * Does nothing when the row has no progress listener; a null list is passed on unchanged.
     */
    private void animateProgress(List<Integer> ids) {
        if (progressListener != null) {
            progressListener.D(0.1f, ids);
        }
    }

    /**
     * Because reset disables the icon, every icon action must enable it again; the action is
     * wrapped in a LaidOutAction together with this binder.
     */
    private void setClickAction(lyp action) {
        stateIcon.setEnabled(true);
        ViewUtils2.onClick(stateIcon, new LaidOutAction(this, action));
    }


    /**
     * Uses the item's track id when id is null. If that id is already in the service's pendingIds,
     * no request is made and action runs at once. Otherwise the id is added and the request is
     * subscribed, and ReleaseStateAction receives the same action, service and id.
     */
    public final void startAction(TrackList<?> source, TrackContainer item, boolean fullScreen,
                                  lyq<List<Track>> listCallback, lyp action, lyq<Throwable> errorCallback,
                                  String id) {
        FavoriteTracksRepository service = app.dataComponent.trackActionStatesService;
        String trackId = id == null ? item.getTrack().trackId : id;
        // pendingIds sits on the app's data component, so two rows showing the same track share
        // this check.
        if (service.pendingIds.contains(trackId)) {
            // action already in progress
            action.WC();
            return;
        }
        service.pendingIds.add(trackId);
        String screen;
        // source is read only when fullScreen is false, so a full-screen caller's source is not
        // touched here.
        if (fullScreen) {
            screen = ScreenType.PLAYER_FULL_SCREEN.toString();
        } else {
            screen = source.source.tag;
        }
        // The screen tag and item go to both ScreenTrackHandler and TrackActionErrorHandler, and
        // ResetTrackStateAction gets this binder as the last callback.
        subscriptions.subscribe(app.dataComponent.cacheStore.<ItemList<Track>>execute(new TrackActionCall(app.dataComponent.cacheStore, trackId))
                              .w(TrackActionResultMapper.INSTANCE)
                              .d(lym.auR()).w(new TrackListCallbackMapper(listCallback)).d(mgc.awe())
                              .A(new ScreenTrackHandler(this, screen, item)).d(lym.auR())
                              .n(new ReleaseStateAction(action, service, trackId)), Actions.empty(),
                        new TrackActionErrorHandler(this, errorCallback, screen, item),
                        new ResetTrackStateAction(this));
    }
}
