package unnamed;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.ui.redesign.ProfileHeaderBlock;
import com.uma.plus.views.TrackStateImageView;

import java.util.List;

/**
 * Adapter for a list of OptionItem rows. Each event class maps to one view type number, and
 * onCreateViewHolder and onBindViewHolder cast by that same number, so the three places must stay
 * in step.
 */
public final class ProfileItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final BaseApiActivity imageLoader;
    private final Action playbackHelper;
    private final List<OptionItem> items;
    private final BindingContext compositeDisposable;

    public ProfileItemsAdapter(BaseApiActivity imageLoader, Action playbackHelper, List<OptionItem> items, BindingContext compositeDisposable) {
        this.imageLoader = imageLoader;
        this.playbackHelper = playbackHelper;
        this.items = items;
        this.compositeDisposable = compositeDisposable;
    }

    /**
     * The first matching check wins, so a class that extends one tested earlier would get the
     * earlier number. Any other item gets the base value 0 and is then bound as a ScreenDataEvent.
     */
    @Override
    public final int getItemViewType(int position) {
        OptionItem item = items.get(position);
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
        return super.getItemViewType(position);
    }

    /**
     * Types 0 and 1 inflate the same header block layout but get different holders. An unknown
     * type throws IllegalArgumentException.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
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
                throw new IllegalArgumentException();
        }
    }

    /**
     * Each branch casts both the holder and the item at this position, so the item's class must
     * still match the view type the holder was created for.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean last = false;
        if (holder.getItemViewType() == 3) {
            ActionRowViewHolder actionRowViewHolder = (ActionRowViewHolder) holder;
            ActionTextEvent actionTextEvent = (ActionTextEvent) items.get(position);
            // This is the last row of the whole list, not the last action row, so an action row
            // followed by other rows keeps its divider.
            if (position == getItemCount() - 1) {
                last = true;
            }
            actionRowViewHolder.actionText.setText(actionTextEvent.text);
            actionRowViewHolder.actionText.setDrawableLeft(actionTextEvent.icon);
            // The last row hides its divider but keeps its space
            actionRowViewHolder.divider.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
            ViewUtils2.setOnClickListener(actionRowViewHolder.itemView, new ActionRowClickAction(actionRowViewHolder, actionTextEvent));
        } else if (holder.getItemViewType() == 0) {
            TrackHeaderViewHolder trackHeaderViewHolder = (TrackHeaderViewHolder) holder;
            ScreenDataEvent screenDataEvent = (ScreenDataEvent) items.get(position);
            trackHeaderViewHolder.titleView.setText(2131755066);
            trackHeaderViewHolder.track = screenDataEvent.trackContainer.getTrack();
            trackHeaderViewHolder.trackStatus = screenDataEvent.trackStatus;
            trackHeaderViewHolder.bindingContext = screenDataEvent.bindingContext;
            trackHeaderViewHolder.presenter = screenDataEvent.playerContext.getServices();
            trackHeaderViewHolder.playerContext = screenDataEvent.playerContext;
            TrackStateImageView trackStateImageView = trackHeaderViewHolder.trackBlock.getTrackStateImageView();
            View trackDownloadingProgressView = trackHeaderViewHolder.trackBlock.getTrackDownloadingProgressView();
            // A new provider and controller are built on every bind and replace whatever the
            // recycled holder held before.
            TrackStateProvider trackStateProvider = new TrackStateProvider(screenDataEvent.playerContext);
            TrackStateController trackStateController = new TrackStateController(screenDataEvent.bindingContext,
                    screenDataEvent.playerContext.getServices(), screenDataEvent.playerContext, trackStateImageView,
                    trackDownloadingProgressView, trackStateProvider, null, null, null);
            // The controller takes the holder's playbackHelper, which is the adapter's own helper
            // passed in at creation.
            trackStateController.playbackHelper = trackHeaderViewHolder.playbackHelper;
            trackHeaderViewHolder.trackStateController = trackStateController;
            trackHeaderViewHolder.trackBlock.setCover(trackHeaderViewHolder.track);
            trackHeaderViewHolder.trackBlock.setDescription(trackHeaderViewHolder.track.albumName);
            trackHeaderViewHolder.trackBlock.resetState();
            trackHeaderViewHolder.trackBlock.setTitle(trackHeaderViewHolder.track.title, trackHeaderViewHolder.track.subtitle,
                    trackHeaderViewHolder.track.isExplicit());
            String artistTitle = trackHeaderViewHolder.track.artistTitle;
            trackHeaderViewHolder.trackBlock.setArtist(artistTitle,
                    ArtistLinks.hasArtistLink(trackHeaderViewHolder.track) ? new ArtistClickListener(trackHeaderViewHolder) : null);
            trackHeaderViewHolder.trackBlock.setTime(trackHeaderViewHolder.track.durationString);
            // Track state is observed only when the track is not seized for any reason. The
            // subscription lives in the event's bindingContext, not in the holder.
            if (!screenDataEvent.trackRestriction.seizedByAnyReason) {
                String trackId = trackHeaderViewHolder.track.trackId;
                // The subscribe and terminate actions and both consumers get the holder, and the
                // result consumer also gets the trackId read just above.
                trackHeaderViewHolder.bindingContext.subscribe(
                        trackHeaderViewHolder.presenter.trackRepository.trackStates.observeTrack(trackId)
                                .doOnSubscribe(new TrackHeaderSubscribeAction(trackHeaderViewHolder))
                                .doOnTerminate(new TrackHeaderTerminateAction(trackHeaderViewHolder)),
                        new TrackHeaderResultConsumer(trackHeaderViewHolder, trackId),
                        new TrackHeaderErrorConsumer(trackHeaderViewHolder));
            }
            // The album click listener is set only when the track has an album id.
            if (trackHeaderViewHolder.track.albumId != null) {
                ViewUtils2.setOnClickListener(trackHeaderViewHolder.trackBlock, new TrackAlbumOpenAction(trackHeaderViewHolder));
            }
            // The status subscription runs whether or not the track is restricted, and it is also
            // held by the event's bindingContext.
            screenDataEvent.bindingContext.subscribe(
                    screenDataEvent.trackStatus.observe(screenDataEvent.playerContext.getServices(), screenDataEvent.trackContainer),
                    new TrackHeaderStatusConsumer(trackHeaderViewHolder, screenDataEvent));
        } else if (holder.getItemViewType() == 6) {
            ActionRowWithIconViewHolder actionRowWithIconViewHolder = (ActionRowWithIconViewHolder) holder;
            ActionTextToggleEvent actionTextToggleEvent = (ActionTextToggleEvent) items.get(position);
            if (position == getItemCount() - 1) {
                last = true;
            }
            actionRowWithIconViewHolder.actionText.setText(actionTextToggleEvent.text);
            actionRowWithIconViewHolder.actionText.setDrawableLeft(actionTextToggleEvent.icon);
            actionRowWithIconViewHolder.divider.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
            actionRowWithIconViewHolder.badge.setVisibility(actionTextToggleEvent.showBadge ? View.VISIBLE : View.GONE);
            ViewUtils2.setOnClickListener(actionRowWithIconViewHolder.itemView,
                    new ActionRowWithIconClickAction(actionRowWithIconViewHolder, actionTextToggleEvent));
        } else if (holder.getItemViewType() == 1) {
            PlaylistHeaderViewHolder playlistHeaderViewHolder = (PlaylistHeaderViewHolder) holder;
            TrackStatusEvent trackStatusEvent = (TrackStatusEvent) items.get(position);
            // Drops the subscriptions kept from the previous bind before this item's are added, so
            // the header shows values from only one item.
            playlistHeaderViewHolder.subscriptions.clear();
            playlistHeaderViewHolder.titleView.setText(trackStatusEvent.ownPlaylist ? 2131755041 : 2131755600);
            playlistHeaderViewHolder.headerBlock.resetState();
            PlaylistHeaderModel header = trackStatusEvent.header;
            // Null covers are filtered out, and each remaining cover is resolved against the event
            // before it reaches the block.
            playlistHeaderViewHolder.subscriptions.add(playlistHeaderViewHolder.bindingContext.subscribe(
                    header.cover.value.observe().filter(ObservableFilters.NOT_NULL)
                            .map(value -> PlaylistHeaderViewHolder.resolve(trackStatusEvent, value)),
                    playlistHeaderViewHolder.headerBlock::setCover));
            playlistHeaderViewHolder.subscriptions.add(playlistHeaderViewHolder.bindingContext.subscribe(
                    header.title.value.observe(), new PlaylistTitleConsumer(playlistHeaderViewHolder)));
            // Null subtitles are filtered out, as with the cover.
            playlistHeaderViewHolder.subscriptions.add(playlistHeaderViewHolder.bindingContext.subscribe(
                    header.subtitle.value.observe().filter(ObservableFilters.NOT_NULL),
                    new PlaylistSubtitleConsumer(playlistHeaderViewHolder)));
            // Unlike cover and subtitle, the description is not null-filtered before being
            // resolved.
            playlistHeaderViewHolder.subscriptions.add(playlistHeaderViewHolder.bindingContext.subscribe(
                    header.description.value.observe().map(value -> PlaylistHeaderViewHolder.resolve(trackStatusEvent, value)),
                    new PlaylistDescriptionConsumer(playlistHeaderViewHolder)));
            playlistHeaderViewHolder.subscriptions.add(playlistHeaderViewHolder.bindingContext.subscribe(
                    header.details.value.observe(), new PlaylistDetailsConsumer(playlistHeaderViewHolder)));
        } else if (holder.getItemViewType() == 2) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            TitleEvent titleEvent = (TitleEvent) items.get(position);
            // A null title hides the header block and a null subtitle hides the subtitle view.
            // Non-null values only set the text.
            if (titleEvent.title == null) {
                headerViewHolder.headerBlock.setVisibility(View.GONE);
            } else {
                headerViewHolder.headerBlock.setHeader(titleEvent.title);
            }
            if (titleEvent.subtitle == null) {
                headerViewHolder.subtitleView.setVisibility(View.GONE);
            } else {
                headerViewHolder.subtitleView.setText(titleEvent.subtitle);
            }
        } else if (holder.getItemViewType() == 4) {
            ProfileHeaderViewHolder profileHeaderViewHolder = (ProfileHeaderViewHolder) holder;
            ScreenEvent screenEvent = (ScreenEvent) items.get(position);
            UserProfile profile = screenEvent.profile;
            // With a null profile nothing in this holder is bound.
            if (profile != null) {
                profileHeaderViewHolder.profileHeader.setAvatar(profile.avatarSmallUrl);
                ProfileHeaderBlock profileHeader = profileHeaderViewHolder.profileHeader;
                String name = profile.name;
                boolean verified = profile.isVerified();
                profileHeader.nameView.setText(name);
                profileHeader.nameView.setIconDrawableVisible(verified);
                profileHeaderViewHolder.subtitleView.setText(profile.group ? 2131755544 : 2131755609);
                // Links in the description are made clickable only when a description is present.
                // The touch listener gets the same spannable that is then shown.
                if (profile.description != null) {
                    ProfileLinkClickListener linkClickListener = new ProfileLinkClickListener(profileHeaderViewHolder, screenEvent);
                    Spannable spannable = LinkSpans.linkify(profileHeaderViewHolder.imageLoader, profile.description, linkClickListener);
                    profileHeaderViewHolder.profileHeader.setOnTouchTextDescriptionListener(
                            new DescriptionTouchListener(spannable, screenEvent.linkListener, profileHeaderViewHolder.itemView.getContext()));
                    profileHeaderViewHolder.profileHeader.setDescription(spannable);
                }
            }
        } else if (holder.getItemViewType() == 5) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            TextEvent textEvent = (TextEvent) items.get(position);
            textViewHolder.textView.setText(textEvent.text);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
