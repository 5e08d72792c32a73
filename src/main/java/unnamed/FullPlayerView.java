/*
 * Builds the full-screen player. The constructor inflates the layout, keeps its views in fields
 * and wires each control to reactive streams from the track repository, activity playback items,
 * user settings and the audio manager. Stream values go to small consumer classes that hold this
 * view, write to its package-private fields, or call back into methods such as updateProgress,
 * loadArtwork and onRepeatModeChanged. Clicks change repository settings, and those settings'
 * change streams then redraw the buttons and rebind their clicks with the new state. userSeeking
 * is shared by the seek bar listener and ProgressConsumer so that playback ticks do not move the
 * thumb while the user drags.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.services.PlayerService;
import com.uma.plus.views.TrackStateImageView;

import java.util.concurrent.TimeUnit;

public class FullPlayerView extends ToolbarFragment<SimpleState, ScreenFragment<SimpleState, MainActivity>> {

    /**
     * TrackLoadConsumer calls startAction on this binder when the like button fires. It is given
     * the progress_wrapper view, the artwork wrapper and a ProgressRingDrawable.
     */
    final TrackRowStateBinder playbackController;

    final SimpleDraweeView artworkView;

    final View favoriteButton;

    final View sleepTimerButton;

    final TextView titleView;

    final TextView subtitleView;

    final SeekBar volumeBar;
    final AudioManager audioManager;

    final View shuffleButton;

    final View repeatButton;

    private final View rewindButton;

    private final View forwardButton;

    final View playPauseButton;

    final SeekBar seekBar;

    final ProgressBar seekProgress;

    private final TextView elapsedView;

    private final TextView remainingView;

    final View likeButton;

    final TextView badgeView;

    final View moreButton;

    private final View lyricsButton;

    final View addToPlaylistButton;

    /**
     * Edge in pixels for the large artwork. ArtworkConsumer and ImageBinder both use it for width
     * and height.
     */
    final int artworkSize;

    /**
     * Edge in pixels for the small image that TrackLinkConsumer requests for the next track.
     */
    final int thumbnailSize;

    /**
     * Set only when an AudioManager exists; otherwise it keeps its default of 0 and the volume bar
     * is disabled.
     */
    private int maxVolume;

    final int accentColor;

    /**
     * Holds the subscription for the artwork load that is still pending. loadArtwork calls atf on
     * it before replacing the field.
     */
    private lyj artworkSubscription = mgn.awl();

    public FullPlayerView(ScreenHost.ScreenFactory screenFactory, Bundle savedState) {
        super(screenFactory, savedState);

        // The layout is inflated into getContainer(). usesCustomContainer returning true goes with
        // this.
        final View view = ViewUtils2.inflate(R.layout.screen_player_full, getContainer());
        artworkView = (SimpleDraweeView) view.findViewById(R.id.background);
        favoriteButton = view.findViewById(R.id.button_favorite);
        sleepTimerButton = view.findViewById(R.id.button_sleep_timer);
        titleView = (TextView) view.findViewById(R.id.title);
        subtitleView = (TextView) view.findViewById(R.id.subtitle);
        volumeBar = (SeekBar) view.findViewById(R.id.volume);
        shuffleButton = view.findViewById(R.id.button_shuffle);
        repeatButton = view.findViewById(R.id.button_repeat);
        forwardButton = view.findViewById(R.id.button_forward);
        rewindButton = view.findViewById(R.id.button_rewind);
        playPauseButton = view.findViewById(R.id.button_play_pause);
        seekBar = (SeekBar) view.findViewById(R.id.progress);
        seekProgress = (ProgressBar) view.findViewById(R.id.seek_progress);
        elapsedView = (TextView) view.findViewById(R.id.elapsed);
        remainingView = (TextView) view.findViewById(R.id.remaining);
        likeButton = view.findViewById(R.id.button_like);
        badgeView = (TextView) view.findViewById(R.id.badge);
        moreButton = view.findViewById(R.id.button_more);
        lyricsButton = view.findViewById(R.id.button_lyrics);
        addToPlaylistButton = view.findViewById(R.id.button_add_to_playlist);
        final TrackStateImageView container = (TrackStateImageView) view.findViewById(R.id.progress_wrapper);
        final View artworkWrapper = view.findViewById(R.id.artwork_wrapper);
        final ProgressRingDrawable progressDrawable = new ProgressRingDrawable(activity);
        // The three trailing nulls are passed as given; only the view, component, activity,
        // progress container, artwork wrapper and ring drawable are supplied.
        playbackController = new TrackRowStateBinder(this, getComponent(), activity, container, 
                artworkWrapper, progressDrawable, null, null, null);

        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        artworkSize = activity.getResources().getDimensionPixelSize(R.dimen.thumbnail_size_large);
        thumbnailSize = activity.getResources().getDimensionPixelSize(R.dimen.thumbnail_size_small);
        accentColor = ThemeUtils.resolveAttrLoose(activity, R.themeattr.playerAccentColor);

        // One delegate group is shared by the volume and seek bar layout listeners. Each listener
        // fills its own slot of delegates through expandTouchArea.
        final ExpandedTouchDelegateGroup touchDelegate = new ExpandedTouchDelegateGroup(view);
        view.setTouchDelegate(touchDelegate);

        final int expandedTouchArea = volumeBar.getContext().getResources().getDimensionPixelSize(com.uma.plus.R.dimen.player_exand_touch_area);
        volumeBar.addOnLayoutChangeListener(new LayoutChangeAlignListener(this, expandedTouchArea, touchDelegate));
        final int secondaryExpandedTouchArea = seekBar.getContext().getResources().getDimensionPixelSize(com.uma.plus.R.dimen.player_exand_touch_area_secondary);
        seekBar.addOnLayoutChangeListener(new LayoutChangeSecondaryAlignListener(this, secondaryExpandedTouchArea, touchDelegate));

        // Marking both text views selected lets a marquee ellipsize, if the layout sets one,
        // scroll long titles without focus.
        titleView.setSelected(true);
        subtitleView.setSelected(true);

        // Each input is deduplicated before it is paired, so ContentPairConsumer runs only when
        // the track file or the track actually changes.
        observe(lyb.a(getComponent().trackRepository.currentTrackFile.distinctUntilChanged(),
                getComponent().trackRepository.currentTrackSubject.distinctUntilChanged(),
                SafePair::new), new ContentPairConsumer(this));

        // Favorite button
        ViewUtils2.setOnClick(favoriteButton, new OpenQueueAction(this));

        // The favorite button's activated state follows trackCleaner.observeActive.
        subscribe(getComponent().trackCleaner.observeActive(), favoriteButton::setActivated);

        // Sleep timer button
        if (activity.userInfo.userType == SocialAccount.Network2.OK) {
            // Accounts whose userType is OK get no sleep timer: the button is hidden and disabled,
            // and it never subscribes to translatingFlag.
            sleepTimerButton.setVisibility(View.GONE);
            sleepTimerButton.setEnabled(false);
        } else {
            sleepTimerButton.setVisibility(View.VISIBLE);
            // ToggleConsumer updates the button's activated state and rebinds its click with each
            // new flag value.
            subscribe(getComponent().sessionManager.translatingFlag.changes, new ToggleConsumer(this));
        }

        // Volume bar
        if (audioManager == null) {
            // Without an AudioManager the volume bar cannot act, and maxVolume stays at 0.
            volumeBar.setEnabled(false);
        } else {
            // Starts as false and records whether the user is currently dragging the volume bar.
            final mge volumeSubject = mge.dt(false);
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            volumeBar.setMax(maxVolume);
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // A change is applied only when the user made it, it differs from the stream's
                    // current volume, and it lies within 0 to maxVolume. For example, with a
                    // maximum of 15 and a current volume of 5, dragging to 7 sets 7, and the flags
                    // value of 0 asks for no system volume UI.
                    if (fromUser && (progress != audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) && (progress <= maxVolume) && (progress >= 0)) {
                        try {
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                        } catch (SecurityException ignored) {
                            // If the system refuses the change, the bar snaps back to the real
                            // stream volume so it does not show a level that was never set.
                            seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                        }
                    }
                }

                @Override
                public final void onStartTrackingTouch(SeekBar seekBar) {
                    volumeSubject.cP(true);
                }

                @Override
                public final void onStopTrackingTouch(SeekBar seekBar) {
                    volumeSubject.cP(false);
                }
            });

            // While the user drags the bar nothing is synced; afterwards the bar follows the stream volume
            observe(volumeSubject.A((lyx<Boolean, lyb>) tracking -> {
                if (tracking)
                    return lyb.never();
                else
                    return lyb.h(1L, TimeUnit.SECONDS);
            }), new VolumeSyncConsumer(this));
        }


        // Shuffle button
        subscribe(getComponent().trackRepository.shuffleSetting.changes, new ShuffleConsumer(this));

        // Repeat button
        subscribe(getComponent().trackRepository.repeatModeSetting.changes, new RepeatModeConsumer(this));

        // Rewind is enabled only while the repository reports a previous track.
        subscribe(getComponent().trackRepository.observeHasPrevious(), rewindButton::setEnabled);

        ViewUtils2.setOnClickWithInterval(rewindButton, () -> {
            // Skipping back goes through the first PlayerService emitted; errors go to
            // ShowErrorFallbackConsumer. The analytics local is fetched but not read.
            subscribe(activity.playerService.first().A(PlayerService::skipToPrevious), Actions.empty(), new ShowErrorFallbackConsumer(this));
            final Analytics analytics = Analytics.getInstance();
            FlurryReporter.logEvent(AnalyticsCategory.PLAYING_ACTIONS, "back", "full_player");
        }, 0L);

        // Forward is enabled only while the repository reports a next track.
        subscribe(getComponent().trackRepository.observeHasNext(), forwardButton::setEnabled);

        ViewUtils2.setOnClickWithInterval(forwardButton, () -> {
            final Analytics analytics = Analytics.getInstance();
            FlurryReporter.logEvent(AnalyticsCategory.PLAYING_ACTIONS, "forward", "full_player");
            subscribe(getComponent().trackRepository.skipToNext(false), Actions.empty(), new ShowErrorConsumer(this));
        }, 0L);

        // Play/pause button
        subscribe(getComponent().trackRepository.isPlayingSubject.distinctUntilChanged(), new PlayPauseConsumer(this));

        // Progress
        observe(activity.playbackItems.A(item ->
                lyb.a(item.duration.distinctUntilChanged(), item.position, SafePair::new)), new ProgressConsumer(this));

        // The secondary progress of seekProgress shows the buffered position of the current
        // playback item, through InnerSourceMapper.
        observe(activity.playbackItems.A(InnerSourceMapper.INSTANCE), seekProgress::setSecondaryProgress);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
                // seekProgress copies every seek bar change, both programmatic and user-made, so
                // the two bars move together.
                seekProgress.setProgress(progress);

                if (fromUser) {
                    // While dragging, the labels update live. sb.getMax() is the duration because
                    // updateProgress sets the max to it.
                    updateProgress(sb.getMax(), progress);
                }
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
                // While this is true, ProgressConsumer skips its updates so playback ticks do not
                // pull the thumb away from the finger.
                userSeeking = true;
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
                // After a NoOpTouchListener is installed, the first playback item is asked to seek
                // to the released position, and SeekBarSyncConsumer handles the result.
                seekBar.setOnTouchListener(new NoOpTouchListener());
                subscribe(
                        activity.playbackItems
                                .first()
                                .A(seeker -> seeker.observeSeekPosition(seekBar.getProgress())),
                        new SeekBarSyncConsumer(FullPlayerView.this, seekBar)
                );
            }
        });

        // Like button
        ViewUtils2.setOnClick(likeButton, () -> {
            // The button is disabled before the request starts, so repeated taps do not launch a
            // second one. PairFilterMapper enables it again when the track list or the current
            // track is missing. TrackLoadConsumer and EnableSwitchAction receive the outcome.
            likeButton.setEnabled(false);
            subscribe(lyb.a(getComponent().trackRepository.trackListSubject
                            .first(), getComponent().trackRepository.currentTrackSubject.distinctUntilChanged().first(), SafePair::new)
                            .A(new PairFilterMapper(this)),
                    new TrackLoadConsumer(this), new EnableSwitchAction(this));
        });

        // Each distinct current track is mapped to its cache-store entry. A null track emits a
        // single null, which FavoriteConsumer shows as a disabled, unselected button.
        observe(getComponent().trackRepository.currentTrackSubject.distinctUntilChanged().A(track -> {
            if (track != null) {
                return getComponent().dataComponent.cacheStore.observeForTrack(track.getId()).dh(null).y(NullResultFunction2.INSTANCE);
            } else
                return lyb.df(null);
        }), new FavoriteConsumer(this));

        // While both the track list and the current track exist, every state of that track in the
        // list arrives as a ResolvedTrack. If either is null, the stream is empty and
        // ApplyEffectConsumer gets nothing.
        observe(lyb.a(getComponent().trackRepository.trackListSubject, getComponent().trackRepository.currentTrackSubject.distinctUntilChanged(), SafePair::new).A(pair -> {
            if ((pair.first != null) && (pair.second != null))
                return pair.first.observeStates(getComponent(), pair.second).w(trackItemState -> new ResolvedTrack(pair.second, pair.first, trackItemState));
            else
                return lyb.empty();
        }), new ApplyEffectConsumer(this));

        // SubscriptionToggleConsumer receives the account store's suspended stream.
        subscribe(getComponent().dataComponent.accountStore.suspended, new SubscriptionToggleConsumer(this));

        // ToggleControlsVisibilityConsumer receives whether a current track file exists.
        subscribe(getComponent().trackRepository.hasCurrentTrackFile(), new ToggleControlsVisibilityConsumer(this));

        // Looks up the track that follows the current one in the track list
        observe(activity.playbackItems.A(player -> player.playbackState).distinctUntilChanged()
                .d(mgc.awe())
                .A(state -> {
                    // The next track is looked up only while the player state is 3. Any other
                    // state emits lyb.never().
                    if (state != 3) {
                        // For example, states 1 and 2 produce no lookups at all.
                        return lyb.never();
                    }
                    return lyb.a(getComponent().trackRepository.currentTrackSubject.distinctUntilChanged(), getComponent().trackRepository.trackListObservable,
                            SafePair::new)
                            .d(mgc.awe())
                            .w(pair1 -> {
                                final TrackContainer currentTrack = pair1.first;
                                final ItemHolder<TrackContainer> trackList = pair1.second;
                                // A linear scan returns the element after the first match that has
                                // a successor. For the list [A, B, C], current B gives C, while
                                // current C or a track not in the list gives null, which
                                // NonNullFilter2 drops before TrackLinkConsumer.
                                if (currentTrack != null && trackList != null) {
                                    for (int i = 0; i < trackList.size(); i++) {
                                        if (currentTrack.equals(trackList.get(i))) {
                                            if ((i + 1) < trackList.size()) {
                                                return trackList.get(i + 1);
                                            }
                                        }
                                    }
                                }
                                return null;
                            });
                })
                .q(NonNullFilter2.NON_NULL), new TrackLinkConsumer(this));

        // Any change in speed setting, playback item or equalizer state produces a new
        // PlaybackParams for PlaybackParamsConsumer.
        subscribe(lyb.a(getComponent().trackRepository.speedModeSetting.changes,
                activity.playbackItems, observeEqualizerState(), PlaybackParams::new), new PlaybackParamsConsumer(this));

        // One drawable serves as both the placeholder while loading and the failure image.
        final CenteredIconDrawable drawable = new CenteredIconDrawable(activity);
        artworkView.getHierarchy().setFailureImage(drawable);
        artworkView.getHierarchy().setPlaceholderImage(drawable);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // View outline providers exist only from API 21, so older devices keep the default
            // outline.
            artworkView.setOutlineProvider(new RoundedOutlineProvider());
        }
    }

    final void togglePlaybackSpeed(PlaybackParams params) {
        final PlaybackController playerModel = getComponent().trackRepository;
        // FAST switches to NORMAL, and every other mode switches to FAST. Writing the setting
        // makes speedModeSetting.changes emit, which feeds a fresh PlaybackParams to the player.
        final SpeedMode speedMode = params.speedMode == SpeedMode.FAST ? SpeedMode.NORMAL : SpeedMode.FAST;
        playerModel.speedModeSetting.set(speedMode);
    }

    final void enableSystemEqualizer() {
        Analytics.getInstance().trackEvent(new EqualizerEvent(EqualizerAction.On, EqualizerType.System));
        // After setMode and the 500 ms step, the first equalizer state is taken and its action is
        // run, which may open the effect panel.
        subscribe(getComponent().userSettings.setMode(EqualizerMode.SYSTEM)
                .e(500L, TimeUnit.MILLISECONDS)
                .o(observeEqualizerState().first()), state -> state.action.WC());
    }

    final void enableAppEqualizer() {
        Analytics.getInstance().trackEvent(new EqualizerEvent(EqualizerAction.On, EqualizerType.Application));
        // Follows the same path as enableSystemEqualizer, but for application mode and its own
        // analytics type.
        subscribe(getComponent().userSettings.setMode(EqualizerMode.APPLICATION)
                .e(500L, TimeUnit.MILLISECONDS)
                .o(observeEqualizerState().first()), state -> state.action.WC());
    }

    /**
     * Disabled gives a null flag with Actions.empty(). System mode gives false with
     * OpenEffectPanelAction. Application mode is built from the manager's state stream.
     */
    private lyb<EqualizerState> observeEqualizerState() {
        return getComponent().userSettings.observeMode()
                .A(mode -> {
                    if (mode.enabled) {
                        if (mode.application) {
                            return getComponent().userSettings.observeEqualizerManager()
                                    .A(EqualizerManager::observeState)
                                    .w(new StateToPanelMapper(this));
                        }
                        return lyb.df(new EqualizerState(false, new OpenEffectPanelAction(this)));
                    }
                    return lyb.df(new EqualizerState(null, Actions.empty()));
                });
    }

    /**
     * Chooses the application or system error dialog from the flag.
     */
    final void showEqualizerError(boolean application) {
        activity.dialogManager.showDialog(application ? DialogType.EQUALIZER_APPLICATION_ERROR :
                DialogType.EQUALIZER_SYSTEM_ERROR);
    }

    /**
     * Set to true when a seek drag starts; ProgressConsumer reads it.
     */
    boolean userSeeking;

    @Override
    protected final boolean usesCustomContainer() {
        return true;
    }

    /**
     * Grows the view's hit rectangle vertically to at least touchArea, centred on the view, and
     * keeps its width. For example, a height of 40 with an area of 96 gives a delta of 28 and a
     * 96-pixel rectangle. An odd difference rounds down, so height 41 gives a delta of 27 and a
     * height of 95. Views already taller than touchArea get a delta of 0.
     */
    static void expandTouchArea(View view, int touchArea, ExpandedTouchDelegateGroup touchDelegate, int index) {
        final Rect rect = new Rect();
        view.getHitRect(rect);
        final int delta = Math.max(0, touchArea - rect.height()) / 2;
        rect.top -= delta;
        rect.bottom += delta;
        touchDelegate.delegates[index] = new ExpandedTouchDelegate(rect, view);
    }

    /**
     * Holds a track with the list it came from and its item state, for ApplyEffectConsumer.
     */
    static final class ResolvedTrack {

        final TrackContainer track;

        final TrackList<? extends TrackContainer> source;

        final TrackItemState metadata;

        public ResolvedTrack(TrackContainer track, TrackList<? extends TrackContainer> source, TrackItemState metadata) {
            this.track = track;
            this.source = source;
            this.metadata = metadata;
        }

    }

    /**
     * Combines the speed mode, playback item and equalizer state that PlaybackParamsConsumer
     * applies together.
     */
    static final class PlaybackParams {

        final SpeedMode speedMode;

        final BasePlayer<?, ?> playbackItem;

        final EqualizerState equalizerState;

        public PlaybackParams(SpeedMode speedMode, BasePlayer<?, ?> playbackItem, EqualizerState equalizerState) {
            this.speedMode = speedMode;
            this.playbackItem = playbackItem;
            this.equalizerState = equalizerState;
        }
        
    }

    /**
     * applicationFlag is null when the equalizer is disabled and false in system mode. action is
     * what the enable methods run once the mode is set.
     */
    final class EqualizerState {
        
        final Boolean applicationFlag;

        final lyp action;
        
        public EqualizerState(Boolean applicationFlag, lyp action) {
            this.applicationFlag = applicationFlag;
            this.action = action;
        }

    }

    final void loadArtwork(HasImageObject request, boolean circular) {
        artworkSubscription.atf();

        if (request != null && request.isValid()) {
            // Loading waits for the first playback state of 1, 2 or 3. A null or invalid request
            // skips the wait and is bound directly.
            final lyb<Integer> observable = activity.playbackItems.A(player -> player.playbackState).distinctUntilChanged()
                    .q(state -> state == 3 || state == 1 || state == 2)
                    .first();

            artworkSubscription = subscribe(observable, new ArtworkConsumer(this, circular, request));
            return;
        }
        ImageBinder.bind(artworkView, request, artworkSize, artworkSize);
    }

    final void onAutoPlayChanged(Boolean state) {
        // state is the flag value bound at click time; the toast and the flag both reflect its
        // inverse.
        showToast(state ? R.string.timer_stop : R.string.timer_stopped);
        execute(lxw.n(getComponent().sessionManager.translatingFlag.update(!state)));
    }

    final void onShuffleChanged(Boolean enable) {
        Analytics.getInstance().trackEvent(new ShuffleEvent(enable ? 
                ShuffleAction.Off : ShuffleAction.On));
        // A toast is shown and an analytics event logged only when shuffle goes from off to on.
        // The event sent first reports Off when it was on, and On otherwise.
        if (!enable) {
            showToast(R.string.shuffle_enabled);
        }
        getComponent().trackRepository.setShuffle(!enable);
        if (!enable) {
            final Analytics analytics = Analytics.getInstance();
            FlurryReporter.logEvent(AnalyticsCategory.SHUFFLE, ScreenType.PLAYER_FULL_SCREEN.toString());
        }
    }

    final void onRepeatModeChanged(RepeatMode repeatMode) {
        // Each tap moves one step through the cycle NO_REPEAT, REPEAT_PLAYLIST,
        // REPEAT_SINGLE_TRACK, and back to NO_REPEAT. The first two steps show a toast and log an
        // event.
        switch (repeatMode) {
            case NO_REPEAT -> {
                showToast(R.string.repeat_enabled);
                final Analytics analytics = Analytics.getInstance();
                FlurryReporter.logEvent(AnalyticsCategory.PLAYING_ACTIONS, "repeat_tracklist", "full_player");
                getComponent().trackRepository.setRepeatMode(RepeatMode.REPEAT_PLAYLIST);
            }
            case REPEAT_SINGLE_TRACK -> getComponent().trackRepository.setRepeatMode(RepeatMode.NO_REPEAT);
            case REPEAT_PLAYLIST -> {
                showToast(R.string.repeat_track_enabled);
                final Analytics analytics = Analytics.getInstance();
                FlurryReporter.logEvent(AnalyticsCategory.PLAYING_ACTIONS, "repeat_track", "full_player");
                getComponent().trackRepository.setRepeatMode(RepeatMode.REPEAT_SINGLE_TRACK);
            }
            default -> Logger.error("Unexpected repeatMode: " + String.valueOf(repeatMode));
        }
    }

    /**
     * playing is the state when the click was bound, so a tap pauses while playing and plays while
     * paused.
     */
    final void onPlayPauseChanged(Boolean playing) {
        if (playing) {
            getComponent().trackRepository.pause();
        } else {
            getComponent().trackRepository.play();
        }

        final Analytics analytics = Analytics.getInstance();
        FlurryReporter.logEvent(AnalyticsCategory.PLAYING_ACTIONS, playing ? "stop" : "play", "full_player");
    }

    /**
     * Values are in milliseconds, and the labels use whole seconds. For example, a duration of
     * 185000 and a position of 65000 give 65 elapsed and 120 remaining, shown with a leading minus
     * sign.
     */
    final void updateProgress(int duration, int position) {
        seekBar.setMax(duration);
        seekProgress.setMax(duration);

        // A zero duration, such as when nothing is loaded yet, clears both labels and resets both
        // bars to 0.
        if (duration != 0) {
            final int durationSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(duration);
            final int positionSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(position);
            elapsedView.setText(FormatUtils.formatDurationRange(positionSeconds, durationSeconds));
            remainingView.setText("\u2212" + FormatUtils.formatDurationRange(durationSeconds - positionSeconds, durationSeconds));
            seekBar.setProgress(position);
            seekProgress.setProgress(position);
        } else {
            elapsedView.setText(null);
            remainingView.setText(null);
            seekBar.setProgress(0);
            seekProgress.setProgress(0);
        }
    }

    final void updateLyricsButton(Track track) {
        // The lyrics button appears only for a track whose lyricsId is neither null nor 0.
        // Otherwise it is hidden and its click listener is removed, so no stale track stays bound.
        if ((track != null) && (track.getTrack().lyricsId != null) && (0 != track.getTrack().lyricsId)) {
            lyricsButton.setVisibility(View.VISIBLE);
            ViewUtils2.setOnClick(lyricsButton, new OpenLyricsAction(this, track));
        } else {
            lyricsButton.setVisibility(View.GONE);
            ViewUtils2.setOnClickListener(lyricsButton, (View.OnClickListener) null);
        }
    }

    private void showToast(int stringId) {
        activity.showToast(stringId);
    }

}
