/*
 * Builds the profile screen as a list of mixed rows, choosing each row's kind from the class of
 * its OptionItem. getItemViewType maps event classes to types 0 to 6, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder switches on the holder's type, casting both holder and
 * item. Track and playlist headers subscribe to live data while bound: track header streams go to
 * the event's reporter, playlist header streams are also kept in the holder's disposables, which
 * are cleared on each rebind. Action rows hide the divider of the final row.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.ui.redesign.PlaylistHeaderBlock;
import com.uma.plus.ui.redesign.ProfileHeaderBlock;

import java.util.List;

public final class ProfileItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final BaseApiActivity imageLoader;
    private final Action playbackHelper;
    /**
     * Read by position on every call; each position's item must match the type getItemViewType
     * gave it, since binds cast by type.
     */
    private final List<OptionItem> items;
    private final BindingContext compositeDisposable;

    public ProfileItemsAdapter(BaseApiActivity imageLoader, Action playbackHelper, List<OptionItem> items, BindingContext compositeDisposable) {
        this.imageLoader = imageLoader;
        this.playbackHelper = playbackHelper;
        this.items = items;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public final int getItemViewType(int position) {
        OptionItem item = items.get(position);
        // Checks run in this order, so an item of more than one listed class takes the first
        // match.
        if (item instanceof ScreenDataEvent) {
            return 0;
        }
        if (item instanceof TrackStatusEvent) {
            return 1;
        }
        if (item instanceof TitleEvent) {
            return 2;
        }
        if (item instanceof ActionTextEvent) {
            return 3;
        }
        if (item instanceof ActionTextToggleEvent) {
            return 6;
        }
        if (item instanceof ScreenEvent) {
            return 4;
        }
        if (item instanceof TextEvent) {
            return 5;
        }
        // Any other class gets the base adapter's default type, 0.
        return super.getItemViewType(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // Types 0 and 1 inflate the same header block layout and differ only in holder
                // class.
                return new TrackHeaderViewHolder(ViewUtils2.inflate(R.layout.holder_header_block, parent), playbackHelper);
            case 1:
                return new PlaylistHeaderViewHolder(ViewUtils2.inflate(R.layout.holder_header_block, parent), playbackHelper, compositeDisposable);
            case 2:
                return new HeaderViewHolder(ViewUtils2.inflate(R.layout.holder_header_view, parent));
            case 3:
                return new ActionRowViewHolder(ViewUtils2.inflate(R.layout.holder_action_text_view, parent), playbackHelper);
            case 4:
                return new ProfileHeaderViewHolder(ViewUtils2.inflate(R.layout.holder_profile_header, parent), imageLoader, compositeDisposable, playbackHelper);
            case 5:
                return new TextViewHolder(ViewUtils2.inflate(R.layout.holder_text_view, parent));
            case 6:
                return new ActionRowWithIconViewHolder(ViewUtils2.inflate(R.layout.holder_action_text_with_icon_view, parent), playbackHelper);
            default:
                // An unknown type fails at once.
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the action and toggle rows compute last; e.g. in a list of 5, position 4 is last.
        boolean last = false;
        if (holder.getItemViewType() == 3) {
            ActionRowViewHolder actionRowViewHolder = (ActionRowViewHolder) holder;
            ActionTextEvent actionTextEvent = (ActionTextEvent) items.get(position);
            if (position == getItemCount() - 1) {
                last = true;
            }
            actionRowViewHolder.textView.setText(actionTextEvent.text);
            // The event's messageId is the row's icon.
            actionRowViewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(actionTextEvent.messageId, 0, 0, 0);
            // The last row hides its divider but keeps its space
            actionRowViewHolder.divider.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
            // The click action is built from this holder and event, so a recycled row acts on its
            // current event.
            ViewUtils2.setOnClick(actionRowViewHolder.itemView, new ActionRowClickAction(actionRowViewHolder, actionTextEvent));
        } else if (holder.getItemViewType() == 0) {
            TrackHeaderViewHolder trackHeaderViewHolder = (TrackHeaderViewHolder) holder;
            ScreenDataEvent screenDataEvent = (ScreenDataEvent) items.get(position);
            // The title is a fixed string resource whatever the track.
            trackHeaderViewHolder.titleView.setText(R.string.profile_tracks_header);
            // The event's track, loader, reporter, activity and component are stored on the holder
            // before any action is built from it.
            trackHeaderViewHolder.track = screenDataEvent.content.getTrack();
            trackHeaderViewHolder.collection = screenDataEvent.loader;
            trackHeaderViewHolder.navigator = screenDataEvent.reporter;
            trackHeaderViewHolder.activity = screenDataEvent.activity;
            // The presenter comes from the activity's component on each bind.
            trackHeaderViewHolder.presenter = screenDataEvent.activity.getComponent();
            PlaylistHeaderBlock headerBlock = trackHeaderViewHolder.headerBlock;
            // A new state binder is built on every bind and replaces whatever the recycled holder
            // held before. The header's state icon also carries the download progress ring.
            trackHeaderViewHolder.myMusicManager = new TrackRowStateBinder(screenDataEvent.reporter,
                    trackHeaderViewHolder.presenter, screenDataEvent.activity, headerBlock.getTrackStateImageView(),
                    headerBlock.getTrackStateImageView(), new ProgressRingDrawable(screenDataEvent.activity), null, null, null);
            // The track is read back from the holder, the value just copied from the event.
            Track track = trackHeaderViewHolder.track;
            // resetState runs before cover, titles and description are set, so the new values are
            // applied last.
            headerBlock.resetState();
            headerBlock.setCover(track);
            headerBlock.setTitles(track.title, track.subtitle, track.isExplicit());
            headerBlock.setDescription(track.albumName);
            // The artist line opens the artist (or the artist choice) and closes the list.
            if (UiHelper.hasArtists(track)) {
                // The artist action is built once per bind and captured by the click lambda.
                final Action artistAction = UiHelper.buildArtistAction(track, screenDataEvent.activity, ActionPlacement.Header);
                headerBlock.setAuthor(track.artistTitle, () -> {
                    trackHeaderViewHolder.onDone.WC();
                    artistAction.run();
                });
            } else {
                headerBlock.setAuthor(track.artistTitle, null);
            }
            // Share is the header's action button, built from the holder alone.
            headerBlock.bindAction(screenDataEvent.activity.getString(R.string.share), new TrackShareAction(trackHeaderViewHolder));
            // The my-music button follows the track's status on the server only when the track is
            // not seized for any reason. The subscription lives in the event's bindingContext, not
            // in the holder.
            if (!screenDataEvent.menu.seizedByAnyReason) {
                // TrackAddedCheckConsumer is given this track id along with the holder.
                String trackId = track.trackId;
                screenDataEvent.reporter.subscribe(
                        trackHeaderViewHolder.presenter.dataComponent.cacheStore.observeForTrack(trackId)
                                .doOnSubscribe(new ShowDividerAction(trackHeaderViewHolder))
                                .doOnTerminate(new HideProgressAction(trackHeaderViewHolder)),
                        new TrackAddedCheckConsumer(trackHeaderViewHolder, trackId),
                        new HideButtonConsumer(trackHeaderViewHolder));
            }
            // The album opens on a tap of the header only when the track has an album id.
            if (track.albumId != null) {
                ViewUtils2.setOnClick(headerBlock, new TrackAlbumOpenAction(trackHeaderViewHolder));
            }
            // The state subscription runs whether or not the track is restricted, and it is also
            // held by the event's bindingContext.
            screenDataEvent.reporter.subscribe(
                    screenDataEvent.loader.observeStates(trackHeaderViewHolder.presenter, screenDataEvent.content),
                    new TrackFavoriteConsumer(trackHeaderViewHolder, screenDataEvent));
        } else if (holder.getItemViewType() == 6) {
            ActionRowWithIconViewHolder actionRowWithIconViewHolder = (ActionRowWithIconViewHolder) holder;
            ActionTextToggleEvent actionTextToggleEvent = (ActionTextToggleEvent) items.get(position);
            if (position == getItemCount() - 1) {
                last = true;
            }
            // Toggle rows mirror the action row binding, with the extra end mark below.
            actionRowWithIconViewHolder.textView.setText(actionTextToggleEvent.text);
            actionRowWithIconViewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(actionTextToggleEvent.messageId, 0, 0, 0);
            actionRowWithIconViewHolder.divider.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
            // The event's flag (its toggle is on) shows the mark at the row's end.
            actionRowWithIconViewHolder.iconView.setVisibility(actionTextToggleEvent.dismissOnTap ? View.VISIBLE : View.GONE);
            // The click action gets this holder and event, built anew on each bind.
            ViewUtils2.setOnClick(actionRowWithIconViewHolder.itemView,
                    new ActionRowWithIconClickAction(actionRowWithIconViewHolder, actionTextToggleEvent));
        } else if (holder.getItemViewType() == 1) {
            PlaylistHeaderViewHolder playlistHeaderViewHolder = (PlaylistHeaderViewHolder) holder;
            TrackStatusEvent trackStatusEvent = (TrackStatusEvent) items.get(position);
            // Clearing first stops the streams of the event this holder showed before, so they
            // cannot write into the row now shown.
            playlistHeaderViewHolder.disposables.clear();
            // An active event shows the own-playlists title; otherwise the general playlists
            // title.
            playlistHeaderViewHolder.titleView.setText(trackStatusEvent.active ? R.string.profile_own_playlists : R.string.profile_playlists);
            playlistHeaderViewHolder.headerBlock.resetState();
            HeaderState header = trackStatusEvent.status;
            BindingContext bindingContext = playlistHeaderViewHolder.navigator;
            // Each header stream is bound to one part of the block, and every subscription is
            // added to disposables for the next clear.
            playlistHeaderViewHolder.disposables.add(bindingContext.subscribe(
                    header.albumData.valueSubject.filter(NonNullFilter2.NON_NULL)
                            .map(value -> PlaylistHeaderViewHolder.resolveBroken(trackStatusEvent, value)),
                    playlistHeaderViewHolder.headerBlock::setCover));
            // Header data, null-filtered, goes to a binder built around this holder.
            playlistHeaderViewHolder.disposables.add(bindingContext.subscribe(
                    header.headerData.valueSubject.filter(NonNullFilter2.NON_NULL), new PlaylistHeaderBinder(playlistHeaderViewHolder)));
            playlistHeaderViewHolder.disposables.add(bindingContext.subscribe(
                    header.subtitle.valueSubject.filter(NonNullFilter2.NON_NULL),
                    new PlaylistHeaderActionBinder(playlistHeaderViewHolder)));
            // Info goes to the description without a null filter.
            playlistHeaderViewHolder.disposables.add(bindingContext.subscribe(
                    header.info.valueSubject, playlistHeaderViewHolder.headerBlock::setDescription));
            // Unlike cover and subtitle, the button is not null-filtered before being resolved.
            playlistHeaderViewHolder.disposables.add(bindingContext.subscribe(
                    header.menuItem.valueSubject.map(value -> PlaylistHeaderViewHolder.resolveReleased(trackStatusEvent, (Triple) value)),
                    new PlaylistButtonBinder(playlistHeaderViewHolder)));
            // The button state stream is bound unfiltered and unmapped.
            playlistHeaderViewHolder.disposables.add(bindingContext.subscribe(
                    header.buttonState.valueSubject, new TrackStateBinder(playlistHeaderViewHolder)));
        } else if (holder.getItemViewType() == 2) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            TitleEvent titleEvent = (TitleEvent) items.get(position);
            // A null title hides the header block and a null subtitle hides the subtitle view.
            // Non-null values show the view and set the text.
            if (titleEvent.title == null) {
                headerViewHolder.headerBlock.setVisibility(View.GONE);
            } else {
                headerViewHolder.headerBlock.setVisibility(View.VISIBLE);
                headerViewHolder.headerBlock.setHeader(titleEvent.title);
            }
            if (titleEvent.subtitle == null) {
                headerViewHolder.subtitleView.setVisibility(View.GONE);
            } else {
                headerViewHolder.subtitleView.setVisibility(View.VISIBLE);
                headerViewHolder.subtitleView.setText(titleEvent.subtitle);
            }
        } else if (holder.getItemViewType() == 4) {
            ProfileHeaderViewHolder profileHeaderViewHolder = (ProfileHeaderViewHolder) holder;
            ScreenEvent screenEvent = (ScreenEvent) items.get(position);
            User profile = screenEvent.request;
            // With no user in the request nothing here is set, so the row keeps what it showed
            // before.
            if (profile != null) {
                ProfileHeaderBlock profileHeader = profileHeaderViewHolder.headerBlock;
                // The small avatar URL is used for the header image.
                profileHeader.setAvatar(profile.avatarSmallUrl);
                String name = profile.name;
                boolean verified = profile.isVerified();
                profileHeader.nameView.setText(name);
                // The name's icon is shown only for verified users.
                profileHeader.nameView.setIconDrawableVisible(verified);
                // Groups and users get different subtitle strings.
                profileHeaderViewHolder.titleView.setText(profile.group ? R.string.profile_group_subtitle : R.string.profile_user_subtitle);
                // Without a description the description text and its touch listener are left as
                // they were.
                if (profile.description != null) {
                    // Mentions in the description become links whose taps go to a
                    // ProfileFollowConsumer built for this holder and event.
                    Spannable spannable = FormatUtils.linkifyMentions(profileHeaderViewHolder.host, profile.description, new ProfileFollowConsumer(profileHeaderViewHolder, screenEvent));
                    // The touch listener gets the same spannable that is shown, so taps resolve
                    // spans of the visible text.
                    profileHeader.setOnTouchTextDescriptionListener(
                            new TextLinkTouchListener(spannable, screenEvent.activity, profileHeaderViewHolder.itemView.getContext()));
                    profileHeader.setDescription(spannable);
                }
            }
        } else if (holder.getItemViewType() == 5) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            TextEvent textEvent = (TextEvent) items.get(position);
            // The text is set as given, with no null check.
            textViewHolder.textView.setText(textEvent.text);
        }
    }

    @Override
    public final int getItemCount() {
        // No extra rows: the count is exactly the items list size.
        return items.size();
    }
}
