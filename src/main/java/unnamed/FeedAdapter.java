/*
 * Turns a list of FeedOrAd items into rows of a RecyclerView: native ad cards, user posts, reposts
 * and likes, and section blocks such as recommendations, compilations, popular and new albums,
 * artists, popular tracks, promotions, genres and user playlist additions. getItemViewType maps
 * each position to a view type: the superclass footer type, the feed type id, or a fixed sentinel
 * for ads. createItemViewHolder builds the matching holder, and bindItem fills it from the item.
 * The setters store analytics data, a source tag and a profile user id, which bindItem reads on
 * every later bind. Recycling goes through releaseViewHolder, which tears down a post holder's
 * adapter, subscriptions and timer.
 */
package unnamed;

import android.support.v7.content.res.AppCompatResources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.FeedPostImagesBlockView;
import com.uma.plus.ui.redesign.FeedPostProfileBlockView;
import com.uma.plus.ui.redesign.HeaderBlockView;
import com.uma.plus.ui.redesign.TrackBlockView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Gets items and the footer row from LoadingFooterAdapter through getItem, getInnerCollection and
 * getFooterText. This subclass adds the feed and ad view types and their binding.
 */
public class FeedAdapter extends LoadingFooterAdapter {
    public final MainActivity activity;
    public final boolean inBookmarks;
    /**
     * Used to open screens: actor profiles, original-author profiles, playlist owners and track
     * lists from loadTracks.
     */
    public final ActivityHolder<MainActivity> navigator;
    /**
     * Passed to every FeedPostHolder. It also decides whether the pinned badge can show on
     * user-playlist rows.
     */
    final boolean allowPin;
    protected final CoreComponent appComponent;
    /**
     * The same object the constructor passes to the superclass. Some paths cast it to
     * ToolbarFragment, StatefulScreen or ScreenHost, so the hosting screen must be the kind each
     * block type in use expects.
     */
    protected final BindingContext parentController;
    /**
     * Used only by getFooterText, and only when showIndex is set.
     */
    private final CounterTextFormatter numberFormatter;
    /**
     * The constructor always sets this to true, so post binding always takes the header branch and
     * never the one that hides profileBlock.
     */
    private final boolean showHeader;
    private final boolean showIndex;
    private final String genreId;
    private final String sourceId;
    private final boolean isMainScreen;
    /**
     * Handed to each FeedPostHolder. It is also the click action on a user-playlists row when the
     * actor is the profile in profileUserId.
     */
    final lyp linkClickHandler;
    /**
     * This single Set instance lasts as long as the adapter. setExpandedPosts and
     * clearExpandedPosts change its contents in place, so anyone holding the reference from
     * getExpandedPosts sees the changes.
     */
    public final Set<String> expandedPosts = new HashSet<>();
    /**
     * Для изменения аналитических данных
     */
    public ScreenAnalyticData screenAnalyticData;
    /**
     * Null until setSourceTag is called. bindItem passes it only to the click action on a post's
     * playlist header.
     */
    private String sourceTag;
    /**
     * When a post's actor id equals this, the profile block gets a different click action instead
     * of opening that same profile again.
     */
    public String profileUserId;

    /**
     * An ad takes priority: if item.ad is set, the ad card is bound and the method returns without
     * looking at item.feed. Otherwise the feed type picks the branch. If both are null, nothing is
     * bound.
     */
    @Override
    protected final void bindItem(BaseViewHolder2 holder, int position, Object data) {
        FeedOrAd item = ((FeedOrAd) data);
        if (item.ad != null) {
            final AdPostViewHolder m = (AdPostViewHolder) holder;

            final NativeAd mTrackingAdSubject = item.ad;
            // Hands the ad object to the holder's adSubject before the banner fields are read.
            m.adSubject.cP(mTrackingAdSubject);
            final NativePromoBanner b = mTrackingAdSubject.getBanner();

            // If getBanner returns null, no view in the holder is touched, so a recycled card
            // keeps the text and images from its previous bind.
            if (b != null) {
                m.titleView.setText(b.getDescription());
                m.ratingBar.setRating(b.getRating());
                m.profileBlock.setAvatar(new BaseHasImageObject(ImageObject.ofStatic(b.getIcon().getUrl())));
                // A width of 0 means the image view has not been measured yet. Setting the image
                // is then posted to run after layout; once the view has a width, the image is set
                // right away.
                if (m.imageView.getWidth() == 0) {
                    m.imageView.post(new ImageUpdateRunnable(m, b));
                } else {
                    m.setImage(b.getImage());
                }
                // Only a "web" navigation type shows the enroll label, hides the rating and shows
                // the ad caption. Every other type shows the download label, the rating and the
                // vote count formatted by the holder's votesFormatter.
                if ("web".equals(b.getNavigationType())) {
                    m.ageView.setText(R.string.go_enroll_label);
                    m.ratingBar.setVisibility(View.GONE);
                    m.categoryView.setText(R.string.ad_text);
                } else {
                    m.ageView.setText(R.string.download);
                    m.ratingBar.setVisibility(View.VISIBLE);
                    m.ratingBar.setRating(b.getRating());
                    m.categoryView.setText(m.votesFormatter.format(b.getVotes()));
                }
                m.profileBlock.setTitle(AdPostViewHolder.cleanTitle(b));
                m.profileBlock.setSubtitle(AdPostViewHolder.subtitle(b));
            }
            return;
        }

        if (item.feed != null) {
            final Feed feed = item.feed;


            switch (feed.getFeedType()) {
                case LIKE:
                case REPOST:
                case POST:
                // All four post-like types share FeedPostHolder and one binding path, which
                // matches the holder choice in createItemViewHolder.
                case EXPANDED_FEED: {
                    final FeedPostHolder h = (FeedPostHolder) holder;
                    // The fields are copied into locals at bind time. Listeners and lambdas
                    // created below capture these values, so changing screenAnalyticData or
                    // sourceTag later does not affect holders that are already bound.
                    final boolean showHeader = FeedAdapter.this.showHeader;
                    final String sourceTag = this.sourceTag;
                    final ScreenAnalyticData screenAnalyticData = FeedAdapter.this.screenAnalyticData;

                    if (showHeader) {
                        h.profileBlock.setAvatar(new BaseHasImageObject(feed.actor.avatarSmallUrl));
                        h.profileBlock.setTitle(feed.actor.name);
                        h.profileBlock.setApprovedIconVisibility(feed.actor.isVerified());
                        // The lock icon shows only when resharing is not allowed and
                        // isPostOrRepost accepts the feed.
                        h.profileBlock.setLocked(!feed.canReshare && FeedPostHolder.isPostOrRepost(feed));
                        // The pinned badge needs both the feed's pinned flag and the holder's
                        // showMenu.
                        h.profileBlock.setPinned(feed.pinned && h.showMenu);

                        final EventName launchFrom = screenAnalyticData != null ? screenAnalyticData.myTrackerLaunchFrom : null;
                        h.bindTimestamp(h.profileBlock, feed.timestamp);
                        h.bindExpandableText(feed.title, feed.id, false, FeedAdapter.this, FeedAdapter.this.navigator, screenAnalyticData);
                        // The profile block click has three cases. For the signed-in user's own
                        // post it gets OpenGenresFeedAction. For the actor whose profile is on
                        // screen (profileUserId) it gets OnMoreClickAction. For anyone else it
                        // opens that actor's profile.
                        final boolean isOwnFeed = feed.actor.id.equals(h.activity.userInfo.userId);
                        if (isOwnFeed) {
                            ViewUtils2.onClick(h.profileBlock, new OpenGenresFeedAction(h, launchFrom));
                        } else if (feed.actor != null && feed.actor.id.equals(profileUserId)) {
                            ViewUtils2.onClick(h.profileBlock, new OnMoreClickAction(h, launchFrom));
                        } else {
                            ViewUtils2.onClick(h.profileBlock, new OpenActorProfileAction(h, launchFrom, FeedAdapter.this, feed));
                        }
                        // The more-menu listener is told whether the post is the user's own,
                        // alongside the feed and this adapter.
                        h.profileBlock.setMoreVisibilityAndClick(new FeedPostMenuClickListener(h, launchFrom, feed, FeedAdapter.this, isOwnFeed));
                        h.bindBookmarkState(feed);
                    } else {
                        h.profileBlock.setVisibility(View.GONE);
                    }

                    // диапазон от textBlock до imagesBlock
                    final boolean emptyContent = TextUtils.isEmpty(feed.title) && TextUtils.isEmpty(feed.originalText);
                    final boolean emptyImages = feed.getPhotos().isEmpty();
                    // Example: a post with no title and no original text gets top padding 0 on the
                    // images. Any text gives headerPadding. The playlist header loses its
                    // bottomPadding only when the post has no text and no photos either.
                    h.imagesBlock.setPadding(0, emptyContent ? 0 : h.headerPadding, 0, 0);
                    h.playlistHeader.setPadding(0, emptyContent && emptyImages ?
                            0 :
                            h.bottomPadding, 0, 0);

                    final ActivityHolder<MainActivity> nav = FeedAdapter.this.navigator;
                    // The repost block shows only when both originalActor and originalTimestamp
                    // are present. If either is missing, the repost block and fullTextBlock are
                    // hidden. No branch in this method makes fullTextBlock visible again.
                    if (feed.originalActor != null && feed.originalTimestamp != null) {
                        final EventName repostLaunchFrom = screenAnalyticData != null ?
                                screenAnalyticData.myTrackerLaunchFrom : null;

                        h.repostBlock.setAvatar(new BaseHasImageObject(feed.originalActor.avatarSmallUrl));
                        h.repostBlock.setTitle(feed.originalActor.name);
                        h.repostBlock.setApprovedIconVisibility(feed.originalActor.isVerified());
                        h.bindTimestamp(h.repostBlock, feed.originalTimestamp);
                        // The original text is bound with the flag set to true, while the post's
                        // own title used false. Both share the feed id as key.
                        h.bindExpandableText(feed.originalText, feed.id, true, FeedAdapter.this, nav, screenAnalyticData);

                        // Same rule as for the post author: clicking the user's own original post
                        // gets GenresFeedClickListener, and any other original author's profile is
                        // opened through the navigator.
                        if (ObjectUtils.equals(feed.originalActor.id, h.activity.userInfo.userId)) {
                            ViewUtils2.onClick(h.repostBlock, new GenresFeedClickListener(h, repostLaunchFrom));
                        } else {
                            ViewUtils2.onClick(h.repostBlock, new OpenOriginalActorAction(h, repostLaunchFrom, nav, feed));
                        }

                        h.repostBlock.setVisibility(View.VISIBLE);
                    } else {
                        h.repostBlock.setVisibility(View.GONE);
                        h.fullTextBlock.setVisibility(View.GONE);
                    }
                    // картинки поста
                    final BindingContext finalParentController = FeedAdapter.this.parentController;

                    // A trend tap event is created only when the screen was launched from
                    // genres_feed. In every other case null is passed on to the image click
                    // handlers.
                    final TrendScreenTapEvent trendEvent = screenAnalyticData != null &&
                            screenAnalyticData.myTrackerLaunchFrom != null &&
                            screenAnalyticData.myTrackerLaunchFrom == EventName.genres_feed
                            ? new TrendScreenTapEvent(TrendTab.Feed) : null;
                    final FeedPostImagesBlockView action = h.imagesBlock;
                    final List<Photo> photos1 = feed.getPhotos();
                    // The aspect ratio is computed only for a single photo: height divided by
                    // width in float, capped at 2. Example: 600x300 gives 0.5, and 400x1200 gives
                    // 3, capped to 2. With two or more photos the ratio passed is 0.
                    action.setImages(photos1.size(),
                            photos1.size() == 1 ? Math.min((float) photos1.get(0).height / photos1.get(0).width, 2) : 0);

                    // At most three photos are bound, even when the feed has more.
                    // imagesBlock.imageViews needs at least min(size, 3) entries. imagePosition
                    // copies j because the lambda can only capture an effectively final value.
                    for (int j = 0; j < photos1.size() && j < 3; j++) {
                        final SimpleDraweeView view = action.imageViews[j];
                        ImageBinder.bind(view, photos1.get(j), view.getWidth(), view.getHeight());
                        final int imagePosition = j;
                        ViewUtils2.onClick(view, () -> FeedPostImagesBlockView.createImageClick(i1 -> FeedPostHolder.logAndDispatchEvent(trendEvent, feed, (ScreenHost<?, ?>) finalParentController, i1), imagePosition));
                    }

                    // Without tracks, the adapter is detached before the list is hidden, so a
                    // recycled holder does not keep showing the previous post's tracks.
                    if (ObjectUtils.isEmpty(feed.tracks)) {
                        h.recyclerView.setAdapter(null);
                        h.recyclerView.setVisibility(View.GONE);
                    } else {
                        // The screen tag falls back to the tag of the parent controller, which is
                        // then cast to ToolbarFragment. The launch source falls back to
                        // EventName.feed when analytics data or its source is missing.
                        final String screenTag = screenAnalyticData != null && screenAnalyticData.flurryScreenTag != null
                                ? screenAnalyticData.flurryScreenTag
                                : ((ToolbarFragment) FeedAdapter.this.parentController).getTag();
                        final EventName launchFrom = screenAnalyticData != null && screenAnalyticData.myTrackerLaunchFrom != null
                                ? screenAnalyticData.myTrackerLaunchFrom : EventName.feed;

                        // Each track of this post is stamped with a list type taken from the feed
                        // type. Its owner is the original author for a repost, otherwise the
                        // actor. This changes the Track objects held by the feed.
                        for (final Track t : feed.tracks) {
                            t.setAnalytics(FeedPostHolder.toTrackListType(FeedPostHolder.resolveFeedType(feed)),
                                    feed.originalActor != null ? feed.originalActor : feed.actor);
                        }
                        // Two lists are built. trackList1 holds only this post and fills the row.
                        // trackList covers every feed in the adapter through getFeeds and is given
                        // out lazily by tracksProvider. getFeeds walks all items on every bind.
                        final TrackList<Track> trackList = TrackListFactory.createTrackList(h.activity, getFeeds(), screenTag, launchFrom);
                        final TrackList<Track> trackList1 = TrackListFactory.createTrackList(h.activity,
                                Collections.singletonList(feed), screenTag, launchFrom);

                        h.trackAdapter.setTrackList(trackList1);
                        h.trackAdapter.tracksProvider = () -> FeedPostHolder.toCancelable(trackList);
                        h.recyclerView.setAdapter(h.trackAdapter);
                        h.recyclerView.setVisibility(View.VISIBLE);
                    }
                    final ActivityHolder<MainActivity> finalNav = FeedAdapter.this.navigator;
                    // Without playlists, the header's subscriptions and the track helper's
                    // subscriptions are cleared and the header is hidden. This way a recycled
                    // holder stops watching an earlier post's playlist.
                    if (ObjectUtils.isEmpty(feed.playlists)) {
                        h.trackHelper.subscriptions.clear();
                        h.subscriptions.dispose();
                        h.playlistHeader.setVisibility(View.GONE);
                    } else {
                        final TrendScreenTapEvent trendEvent1 = screenAnalyticData != null &&
                                screenAnalyticData.myTrackerLaunchFrom != null &&
                                screenAnalyticData.myTrackerLaunchFrom == EventName.genres_feed ?
                                new TrendScreenTapEvent(TrendTab.Feed) : null;

                        // Only the first playlist of the post is shown. Any others are ignored.
                        final Playlist playlist = feed.playlists.get(0);

                        h.playlistHeader.setTitles(playlist.title, null, playlist.isSubscribed());
                        // Author click: if the owner is the current user, their own profile opens.
                        // If the owner is someone else, that owner's profile opens through the
                        // navigator. If there is no owner, the click is null.
                        final Action userClick = playlist.owner != null &&
                                ObjectUtils.equals(playlist.owner.id, h.activity.userInfo.userId) ?
                                h.activity::openOwnProfile : playlist.owner != null ?
                                () -> FeedPostHolder.openOwnerProfile(finalNav, playlist) : null;
                        h.playlistHeader.setAuthorWithClick(playlist.author, userClick);
                        h.playlistHeader.setDescription(FormatUtils.formatTrackCount(h.playlistHeader.getContext(), playlist.count));
                        h.playlistHeader.setCover(playlist);
                        // The track preview shows only when the playlist reports a positive count.
                        // A count of 0 hides it.
                        if (playlist.count > 0) {
                            h.trackHelper.showItem(playlist, screenAnalyticData, trendEvent1);
                        } else {
                            h.trackHelper.hide();
                        }

                        // Subscriptions and the follow button are re-bound to this playlist's id
                        // on every bind. The header click carries the sourceTag captured above.
                        h.subscriptions.bind(h.rxHelper, h.playlistHeader, h.activity, playlist.id);
                        h.actionRelay.bindFollowButton(h.activity, h.rxHelper, playlist, h.activity.userInfo.userId, h.playlistHeader);
                        ViewUtils2.onClick(h.playlistHeader, new OpenPlaylistDialogAction(h, trendEvent1, playlist, sourceTag));

                        h.playlistHeader.setVisibility(View.VISIBLE);
                    }

                    // The holder's previous timer is cancelled before a new 15-second interval is
                    // subscribed with FeedTimestampUpdate for this feed. releaseViewHolder cancels
                    // the same field when the holder is recycled.
                    h.emptyAction.cancel();
                    h.emptyAction = h.subscribe(
                            Observable.interval(15L, TimeUnit.SECONDS),
                            new FeedTimestampUpdate(h, showHeader, feed));
                    break;
                }
                case RECOMMENDATION: {
                    // The analytics source depends on whether the adapter serves the main screen
                    // or the feed screen.
                    final ScreenAnalyticData screenAnalyticData = this.isMainScreen
                            ? new ScreenAnalyticData(ScreenType.MAIN, EventName.main_recommendations)
                            : new ScreenAnalyticData(ScreenType.FEED, EventName.feed_recommendations);

                    final DateBlockViewHolder h1 = (DateBlockViewHolder) holder;
                    final Action action = () -> loadTracks(feed);

                    // A recommendation without tracks returns here before any view is touched, so
                    // the holder keeps what it showed before.
                    if (ObjectUtils.isEmpty(feed.tracks)) {
                        return;
                    }

                    // The large card's top area shows a formatted date and the title as the
                    // subtitle. A timestamp of 0 or less falls back to the current time. The
                    // compact layout shows the title in headerBlock with a link that opens the
                    // track list. If topVisible is set but titleView or subtitleView is null,
                    // neither branch runs.
                    if (h1.size.topVisible && h1.titleView != null && h1.subtitleView != null) {
                        final long date = feed.timestamp > 0 ? feed.timestamp : System.currentTimeMillis();
                        h1.titleView.setText(h1.dateFormat.format(new Date(date)));
                        h1.subtitleView.setText(feed.title);
                    } else if (!h1.size.topVisible && h1.headerBlock != null) {
                        h1.headerBlock.setHeader(feed.title);
                        h1.headerBlock.setLinkClick(action);
                    }

                    h1.countView.setText(feed.recommendationBottomTitle);
                    h1.descriptionView.setText(feed.recommendationBottomText);
                    // Both the cover and the header link run loadTracks, which opens the full
                    // track list screen.
                    ViewUtils2.onClick(h1.coverView, action);
                    // The cover is filled by CoverBindCallback through UiHelper.whenLaidOut, not
                    // right away.
                    UiHelper.whenLaidOut(h1.coverView, true, new CoverBindCallback(h1, feed));

                    final TrackActionsController presenter = h1.actions;
                    // Actions are set up only when the holder has an action container. The list
                    // built here is read-only, is not the user's own or favorites, and uses the
                    // feed id and title as its OTHER source.
                    if (presenter.container != null) {
                        if (ObjectUtils.isEmpty(feed.tracks)) {
                            presenter.hide();
                            return;
                        }
                        final TrackList.Builder builder = new TrackList.Builder<>(new ObservableCollection<>(feed.tracks), new ListReorderer());
                        builder.trackActionStatesService = presenter.component.dataComponent.trackActionStatesService;
                        builder.trackFileController = presenter.component.dataComponent.trackFileController;
                        final TrackList.Builder sourceBuilder = builder.setSource(TrackListSource.SourceType.OTHER, feed.id, feed.title, screenAnalyticData);
                        sourceBuilder.mine = false;
                        sourceBuilder.favoriteList = false;
                        sourceBuilder.readOnly = true;
                        final TrackList trackList = sourceBuilder.build();
                        presenter.showActions(new SingleTrackLoader(trackList, null, presenter.component.trackRepository, true), null);
                        presenter.container.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case COMPILATIONS:
                    final CompilationsBlockViewHolder holder3 = (CompilationsBlockViewHolder) holder;
                    final List<PlaylistList> playlists = feed.playlistMonthList;
                    final ScreenAnalyticData screenAnalyticData;
                    // Compilations are tagged as main-screen or genre-page analytics based on
                    // isMainScreen.
                    if (isMainScreen) {
                        screenAnalyticData = new ScreenAnalyticData(ScreenType.MAIN, EventName.main_compiliations);
                    } else {
                        screenAnalyticData = new ScreenAnalyticData(ScreenType.GENRE, EventName.genre_page_compiliations);
                    }

                    // A null or empty month list binds an empty list rather than skipping the
                    // bind. Otherwise every PlaylistList is flattened through ArtistsFunction and
                    // cut to 10. Example: three lists of four playlists each give 12, of which the
                    // first 10 are shown.
                    if (playlists == null || playlists.isEmpty()) {
                        holder3.bindCompilations(Collections.emptyList(), feed, screenAnalyticData);
                    } else {
                        holder3.bindCompilations(
                                ListStream.of(playlists)
                                        .<Playlist>flatMap(ArtistsFunction.INSTANCE)
                                        .limit(10)
                                        .toList(), feed, screenAnalyticData);
                    }
                    break;
                case POPULAR_ALBUMS:
                    final PopularAlbumsSectionHolder popularAlbumsHolder = (PopularAlbumsSectionHolder) holder;
                    // This block is refused in bookmarks and outside MainTracksFragment or
                    // GenreFragment. The error is logged and the method returns, so the holder
                    // stays unbound.
                    if (this.inBookmarks) {
                        Logger.logError("POPULAR_ALBUMS block should not be in bookmarks");
                        return;
                    }
                    if (!(this.parentController instanceof MainTracksFragment) &&
                            !(this.parentController instanceof GenreFragment)) {
                        Logger.logError("POPULAR_ALBUMS block should be only in MainFeedViewController or GenreFeedViewController");
                        return;
                    }
                    // Popular albums always use the POPULAR_ALBUMS screen type. Only the event
                    // name changes with isMainScreen.
                    popularAlbumsHolder.bind(feed, this.activity.activityHolder,
                            this.isMainScreen ? new ScreenAnalyticData(ScreenType.POPULAR_ALBUMS, EventName.main_popular_albums)
                                    : new ScreenAnalyticData(ScreenType.POPULAR_ALBUMS, EventName.genre_page_popular_albums));
                    break;
                case ARTISTS:
                    ArtistsGridViewHolder holder1 = (ArtistsGridViewHolder) holder;
                    holder1.headerView.setHeader(feed.title);

                    // Up to 10 artists are shown, and the header action text falls back to a
                    // placeholder. When artists is null, only the header action is removed, and
                    // artistsAdapter keeps its previous items.
                    if (feed.artists != null) {
                        final List<Artist> artists = feed.artists;
                        holder1.artistsAdapter.setItems(ListStream.of(artists).limit(10).toList());
                        holder1.headerView.setHeaderAction(FormatUtils.orPlaceholder(feed.actionTitle, holder1.activity),
                                new GenreClickListener(holder1, feed));
                    } else {
                        holder1.headerView.setHeaderAction(null, null);
                    }
                    break;
                case POPULAR:
                    // Like the other section blocks, popular tracks are refused in bookmarks. It
                    // logs and returns before the holder is cast.
                    if (this.inBookmarks) {
                        Logger.logError("POPULAR block should not be in bookmarks");
                        return;
                    }
                    PopularHolder holder2 = (PopularHolder) holder;
                    holder2.header.setHeader(feed.title);
                    holder2.header.setHeaderAction(FormatUtils.orPlaceholder(feed.actionTitle, this.activity), () -> holder2.onHeaderAction(feed));
                    // A null track list becomes empty, so bindTracks clears the container and adds
                    // no rows.
                    final List<Track> tracks = feed.tracks == null ? Collections.emptyList() : feed.tracks;
                    holder2.bindTracks(tracks, feed);
                    break;
                case NEW_ALBUMS:
                    final AlbumSectionHolder albumSectionHolder = (AlbumSectionHolder) holder;
                    if (this.inBookmarks) {
                        Logger.logError("NEW_ALBUMS block should not be in bookmarks");
                        return;
                    }

                    // Unlike popular albums, new albums are also allowed in FeedTabFragment. Any
                    // other controller logs and returns.
                    if (!(this.parentController instanceof MainTracksFragment) &&
                            !(this.parentController instanceof FeedTabFragment) &&
                            !(this.parentController instanceof GenreFragment)) {
                        Logger.logError("NEW_ALBUMS block should be only in MainFeedViewController or FeedViewController or GenreFeedViewController");
                        return;
                    }

                    albumSectionHolder.bind(feed, this.activity.activityHolder,
                            this.isMainScreen ? new ScreenAnalyticData(ScreenType.MAIN, EventName.main_new_releases)
                                    : new ScreenAnalyticData(ScreenType.GENRE, EventName.genre_page_new_releases));
                    break;
                // A promotion holder may have shown a playlist, an album or a special project
                // before. All five binders are released first, and then only those for the current
                // content are bound again.
                case PROMOTION: {
                    PlaylistHeaderHolder h2 = (PlaylistHeaderHolder) holder;
                    h2.playlistPresenter.hide();
                    h2.trackBinder.dispose();
                    h2.albumBinder.unsubscribe();
                    h2.artistBinder.dispose();
                    h2.genreBinder.disposeSubscription();

                    h2.headerView.setHeader(feed.title);
                    h2.titleView.setText(feed.text);

                    String background = feed.backgroundColor;
                    // mutate gives this holder its own drawable state, so the color filter does
                    // not tint other uses of the same resource drawable. A missing or unparseable
                    // backgroundColor falls back to white.
                    final Drawable backgroundDrawable = AppCompatResources.getDrawable(h2.itemView.getContext(), R.drawable.progress_gradient).mutate();
                    backgroundDrawable.setColorFilter(UiHelper.parseColorOr(background, Color.WHITE), PorterDuff.Mode.SRC_ATOP);
                    h2.coverView.getHierarchy().setPlaceholderImage(backgroundDrawable);
                    h2.coverView.getHierarchy().setFailureImage(backgroundDrawable);

                    // If several are set, playlist wins over album, and album wins over special
                    // project. If none is set, only the header, text and placeholder images are
                    // updated.
                    if (feed.playlist != null) {
                        Playlist p = feed.playlist;

                        h2.bindCover(p);
                        h2.playlistHeader.setTitle(p.title);
                        h2.playlistHeader.setAuthor(p.author, null);
                        h2.playlistHeader.setCover(p);

                        // The track preview needs a positive count. Otherwise the presenter is
                        // hidden, and the header still shows title, author and cover.
                        if (p.count > 0) {
                            h2.playlistPresenter.showItem(p,
                                    new ScreenAnalyticData(ScreenType.FEED, EventName.feed_promo), null);
                        } else {
                            h2.playlistPresenter.hide();
                        }

                        h2.trackBinder.bind(h2, h2.playlistHeader, h2.activity, p.id);
                        h2.albumBinder.bindFollowButton(h2.activity, h2, p, h2.activity.userInfo.userId, h2.playlistHeader);
                        ViewUtils2.onClick(h2.playlistHeader, new PlayAlbumAction(h2, p));
                    } else if (feed.album != null) {
                        Album a = feed.album;

                        h2.bindCover(a);
                        h2.playlistHeader.setTitle(a.title);
                        h2.playlistHeader.setAuthor(a.artist, null);
                        h2.playlistHeader.setCover(a);

                        // Same rule as for the playlist, using the album's track count.
                        if (a.getTrackCount() > 0) {
                            h2.playlistPresenter.showTrack(a,
                                    new ScreenAnalyticData(ScreenType.FEED, EventName.feed_promo), null);
                        } else {
                            h2.playlistPresenter.hide();
                        }

                        h2.artistBinder.bind(h2, h2.playlistHeader, h2.activity, a.id);
                        h2.genreBinder.bind(h2.activity, h2, a, h2.playlistHeader);
                        ViewUtils2.onClick(h2.playlistHeader, new PlayTrackAction(h2, a));
                    } else if (feed.specialProject != null) {
                        // A special project has no track preview and no author. The action button
                        // is hidden, and a separate button shows specialButtonText.
                        h2.bindCover(feed.specialProject);
                        h2.playlistPresenter.hide();
                        h2.playlistHeader.setTitle(null);
                        // An empty or null specialDescription falls back to the default
                        // description string.
                        h2.playlistHeader.setText(TextUtils.isEmpty(feed.specialDescription) ? h2.getString(R.string.feed_special_project_default_description) : feed.specialDescription);
                        h2.playlistHeader.setAuthor(null, null);
                        h2.playlistHeader.setCover(feed.specialProject);
                        h2.playlistHeader.actionButton.setVisibility(View.GONE);

                        h2.playlistHeader.setButtonVisible(true);
                        h2.playlistHeader.setButton(feed.specialButtonText, false,
                                new SpecialProjectClickListener(h2, feed));
                        ViewUtils2.onClick(h2.playlistHeader, new SpecialProjectAction(h2, feed));
                    }
                }
                // This break sits outside the promotion block's braces and ends that case.
                break;
                case GENRES:
                    GenresHolder holder5 = (GenresHolder) holder;
                    // Genres are allowed only on MainTracksFragment and never in bookmarks.
                    // Otherwise the error is logged and nothing is bound.
                    if (this.inBookmarks) {
                        Logger.logError("GENRES block should not be in bookmarks");
                        return;
                    }
                    if (!(this.parentController instanceof MainTracksFragment)) {
                        Logger.logError("GENRES block should be only in MainFeedViewController");
                        return;
                    }
                    // The header is set only for a non-empty title, so a recycled holder keeps its
                    // earlier header when the title is empty.
                    if (!TextUtils.isEmpty(feed.title)) {
                        holder5.header.setHeader(feed.title);
                    }
                    holder5.genresAdapter.submitList(feed.genres);
                    final ScrollableState manager;
                    // Scroll state comes from the bindingContext's appStateHolder. For any other
                    // kind of context the method returns after the list is submitted, without
                    // restoring the scroll position.
                    if (bindingContext instanceof MainTracksFragment) {
                        manager = ((MainTracksFragment) bindingContext).appStateHolder.getState();
                    } else if (bindingContext instanceof GenreFragment) {
                        manager = ((GenreFragment) bindingContext).appStateHolder.getState();
                    } else {
                        return;
                    }
                    // The saved position is restored under a fixed key. The old listener is
                    // removed before a new one is added, because addOnScrollListener adds to a
                    // list and rebinding would otherwise stack listeners.
                    holder5.recyclerView.scrollToPosition(
                            manager.getScrollValue("GENRES_ON_MAIN_SCREEN_VIEW_HOLDER_SCROLL_POSITION_KEY"));

                    holder5.recyclerView.removeOnScrollListener(holder5.scrollListener);
                    holder5.scrollListener = holder5.new GenresScrollListener(manager,
                            "GENRES_ON_MAIN_SCREEN_VIEW_HOLDER_SCROLL_POSITION_KEY");
                    holder5.recyclerView.addOnScrollListener(holder5.scrollListener);

                    break;
                case USER_ADDS_PLAYLISTS:
                    final FeedAdapter adapter1 = FeedAdapter.this;
                    final UserPlaylistsHolder userPlaylistsHolder = (UserPlaylistsHolder) holder;

                    userPlaylistsHolder.profileBlock.setAvatar(new BaseHasImageObject(feed.actor.avatarSmallUrl));
                    userPlaylistsHolder.profileBlock.setTitle(feed.actor.name);
                    userPlaylistsHolder.profileBlock.setApprovedIconVisibility(feed.actor.isVerified());
                    userPlaylistsHolder.profileBlock.setLocked(false);
                    // The pinned badge needs both allowPin and the feed's pinned flag. The
                    // subtitle shows time relative to now.
                    userPlaylistsHolder.profileBlock.setPinned(adapter1.allowPin && feed.pinned);
                    userPlaylistsHolder.profileBlock.setSubtitle(FormatUtils.formatRelativeTime(userPlaylistsHolder.itemView.getContext(),
                            feed.timestamp));

                    // The own profile click gets BackClickListener. For the profile owner it gets
                    // linkClickHandler. For anyone else it opens the actor's profile.
                    if (feed.actor.id.equals(userPlaylistsHolder.activity.userInfo.userId)) {
                        ViewUtils2.onClick(userPlaylistsHolder.profileBlock, new BackClickListener(userPlaylistsHolder));
                    } else if (feed.actor != null && feed.actor.id.equals(adapter1.profileUserId)) {
                        ViewUtils2.onClick(userPlaylistsHolder.profileBlock, adapter1.linkClickHandler);
                    } else {
                        ViewUtils2.onClick(userPlaylistsHolder.profileBlock, () -> UserPlaylistsHolder.openActorProfile(adapter1, feed));
                    }

                    userPlaylistsHolder.profileBlock.setMoreVisibilityAndClick(null);
                    userPlaylistsHolder.profileBlock.setFavoriteVisible(feed.bookmarked);

                    // A new PlaylistCoverAdapter is built on every bind with the actor id, or null
                    // if there is no actor, then filled with the feed's playlists and attached.
                    userPlaylistsHolder.playlistsAdapter = new PlaylistCoverAdapter(
                            userPlaylistsHolder.viewController,
                            feed.actor != null ? feed.actor.id : null,
                            userPlaylistsHolder.activity,
                            userPlaylistsHolder.navigator);
                    userPlaylistsHolder.playlistsAdapter.submitList(feed.playlists);
                    userPlaylistsHolder.playlistsRecyclerView.setAdapter(userPlaylistsHolder.playlistsAdapter);

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The context is stored both in the superclass and as parentController. showHeader is fixed to
     * true, and the footer number formatter is built once from the activity's resources.
     */
    public FeedAdapter(final MainActivity activity,
                       final CoreComponent appComponent,
                       final LinearLayoutManager lm,
                       final ActivityHolder<MainActivity> activityHolder,
                       final BindingContext context,
                       final boolean isInBookmarks,
                       final boolean showIndex, // показывать номер
                       final boolean allowPin,
                       final String genreId,
                       final boolean isMainScreen,
                       String sourceId,
                       final lyp linkClickHandler) {
        super(context, lm);
        this.activity = activity;
        this.appComponent = appComponent;
        this.parentController = context;
        this.navigator = activityHolder;
        this.inBookmarks = isInBookmarks;
        this.showHeader = true;
        this.showIndex = showIndex;
        this.allowPin = allowPin;
        this.genreId = genreId;
        this.sourceId = sourceId;
        this.isMainScreen = isMainScreen;
        this.linkClickHandler = linkClickHandler;
        this.numberFormatter = new CounterTextFormatter(ContentType.FEED, activity.getResources());
    }

    /**
     * The footer check runs first because the footer row has no FeedOrAd behind it. Feed type ids
     * must not equal the footer type or the ad sentinel, or those rows would be sent to the wrong
     * holder.
     */
    @Override
    public int getItemViewType(int position) {
        // 345 is the loading footer view type
        if (super.getItemViewType(position) == 345) {
            return 345;
        }

        // A FeedOrAd with no feed gets the ad sentinel, which is matched first in
        // createItemViewHolder.
        final Feed feed = ((FeedOrAd) getItem(position)).feed;

        if (feed != null) {
            return feed.getFeedType().id;
        }

        // ad item view type
        return 48935734;
    }

    /**
     * The ad sentinel is checked before Feed.FeedType.fromId, so it is never treated as a feed
     * type id. Unmatched types fall through to the superclass, which builds the footer and
     * anything else.
     */
    @Override
    public BaseViewHolder2 createItemViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == 48935734) {
            return new AdPostViewHolder(this.bindingContext, ViewUtils2.inflate(R.layout.ad_post, parent),
                    this.activity);
        }
        final Feed.FeedType feedType = Feed.FeedType.fromId(viewType);
        switch (feedType) {
            case POPULAR:
                return new PopularHolder(this.bindingContext, ViewUtils2.inflate(R.layout.block_simple_section, parent));
            case COMPILATIONS:
                // The parent controller must be a StatefulScreen for these holders, since its
                // scroll state is handed in.
                return new CompilationsBlockViewHolder(this.bindingContext, ViewUtils2.inflate(R.layout.block_compilations_section, parent), this.activity,
                        (ScrollableState) ((StatefulScreen) this.parentController).appStateHolder.getState(),
                        this.isMainScreen,
                        this.genreId,
                        this.sourceId);
            case NEW_ALBUMS:
                return new AlbumSectionHolder(this.parentController, ViewUtils2.inflate(R.layout.section_albums, parent),
                        this.activity,
                        this.isMainScreen, this.sourceId);
            case POPULAR_ALBUMS:
                return new PopularAlbumsSectionHolder(this.parentController, ViewUtils2.inflate(R.layout.section_albums, parent),
                        this.activity, this.genreId, this.sourceId);
            case ARTISTS:
                // Like compilations, the artists holder reads scroll state from the parent
                // controller, which it casts to StatefulScreen.
                return new ArtistsGridViewHolder(this.bindingContext, ViewUtils2.inflate(R.layout.block_artists_section, parent),
                        this.activity,
                        (ScrollableState) ((StatefulScreen) this.parentController).appStateHolder.getState(),
                        this.sourceId);
            case GENRES:
                return new GenresHolder(this.bindingContext, ViewUtils2.inflate(R.layout.block_genre_section, parent), this.navigator);
            case LIKE:
            case POST:
            case REPOST:
            case EXPANDED_FEED:
                return new FeedPostHolder(
                        ViewUtils2.inflate(R.layout.feed_post_view, parent),
                        this.activity,
                        this.bindingContext,
                        this.appComponent.dataComponent.settingsStore,
                        this.linkClickHandler,
                        this.allowPin
                );
            case RECOMMENDATION:
                // Recommendation cards always use the LARGE card size.
                return new DateBlockViewHolder(this.parentController, parent, this.activity, DateBlockViewHolder.CardSize.LARGE);
            case PROMOTION:
                return new PlaylistHeaderHolder(this.parentController, parent, this.activity);
            case USER_ADDS_PLAYLISTS:
                return new UserPlaylistsHolder(bindingContext, ViewUtils2.inflate(R.layout.block_user_playlists, parent), activity, navigator);
            default:
                return super.createItemViewHolder(parent, viewType);
        }
    }

    /**
     * Calls the superclass's onViewRecycled directly. Calling onViewRecycled here would re-enter
     * this class's override, which delegates back to this method. Only FeedPostHolder gets extra
     * cleanup: its track adapter is detached, its subscriptions and action relay are released, and
     * its timestamp timer is cancelled.
     */
    public void releaseViewHolder(BaseViewHolder2 holder) {
        super.onViewRecycled(holder);
        if (holder instanceof FeedPostHolder) {
            final FeedPostHolder h = (FeedPostHolder) holder;
            h.recyclerView.setAdapter(null);
            h.subscriptions.dispose();
            h.actionRelay.unsubscribe();
            h.emptyAction.cancel();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        releaseViewHolder((BaseViewHolder2) holder);
    }

    /**
     * Routes straight to createItemViewHolder, so every type from getItemViewType goes through
     * that switch.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * The new value is read on the next bind. Holders already bound keep the values captured when
     * they were bound.
     */
    public final void setScreenAnalyticData(ScreenAnalyticData screenAnalyticData) {
        this.screenAnalyticData = screenAnalyticData;
    }

    public final void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /**
     * The analytics source is chosen from feed.action, while the screen is chosen from
     * getFeedType. The event is tracked even when tracks is null, in which case nothing opens.
     */
    protected final void loadTracks(Feed feed) {
        MainTapEvent.MainTapSource ev = Feed.FeedType.fromId(feed.action) ==
                Feed.FeedType.RECOMMENDATION ?
                MainTapEvent.MainTapSource.recommend_tracks : MainTapEvent.MainTapSource.popular_tracks;
        Analytics.getInstance().trackEvent(new MainTapEvent(ev));
        if (feed.tracks != null) {
            // A recommendation opens the menu track list, with launch source recommend_tracks on
            // the main screen and recommend_tracks_from_feed elsewhere. Popular opens the plain
            // track list. Any other type opens the menu list with no source and unknown analytics.
            if (feed.getFeedType() == Feed.FeedType.RECOMMENDATION) {
                final String screenTag = ScreenType.RECOMMEND_TRACKS.toString();
                EventName launchFrom = this.isMainScreen ?
                        EventName.recommend_tracks : EventName.recommend_tracks_from_feed;
                navigator.open(TrackListWithMenuScreen.class, new TrackListParams(feed.tracks, feed.title,
                        new TrackListSource(TrackListSource.SourceType.OTHER, feed.id, feed.title, screenTag, launchFrom),
                        null));
            } else if (feed.getFeedType() == Feed.FeedType.POPULAR) {
                navigator.open(TrackListScreen.class, new TrackListParams(feed.tracks, feed.title,
                        new TrackListSource(
                                TrackListSource.SourceType.OTHER, feed.id, feed.title,
                                ScreenType.POPULAR_TRACKS.toString(), EventName.popular_tracks),
                        null)
                );
            } else {
                navigator.open(TrackListWithMenuScreen.class,
                        new TrackListParams(feed.tracks, feed.title, null,
                                new ScreenAnalyticData(ScreenType.UNKNOWN, EventName.unknown)
                        ));
            }
        }
    }

    /**
     * Builds a new list on each call, keeping only the feeds in adapter order and dropping ads.
     * With no inner collection it returns an empty list.
     */
    public final Collection<Feed> getFeeds() {
        if (getInnerCollection() == null) {
            return Collections.emptyList();
        }

        final Collection<Feed> result = new ArrayList<>();
        for (final FeedOrAd feedOrAd : ((ItemHolder<FeedOrAd>) getInnerCollection()).getItems()) {
            if (feedOrAd.feed != null) {
                result.add(feedOrAd.feed);
            }
        }

        return result;
    }

    public final void setProfileUserId(String profileUserId) {
        this.profileUserId = profileUserId;
    }

    /**
     * Gives no footer text when showIndex is off. Otherwise the position is formatted with the
     * FEED counter formatter.
     */
    @Override
    protected final String getFooterText(int position) {
        return this.showIndex ? numberFormatter.format(position) : null;
    }

    public final Set<String> getExpandedPosts() {
        return expandedPosts;
    }

    /**
     * Replaces the contents rather than the set itself. A null argument just empties it.
     */
    public final void setExpandedPosts(Collection<String> expandedPosts) {
        this.expandedPosts.clear();
        if (expandedPosts != null) {
            this.expandedPosts.addAll(expandedPosts);
        }
    }

    public final void clearExpandedPosts() {
        this.expandedPosts.clear();
    }

    /**
     * An inner class, so each holder is tied to this adapter instance. playlistsAdapter is
     * replaced on every bind.
     */
    public final class UserPlaylistsHolder extends BaseViewHolder2 {
        public final FeedPostProfileBlockView profileBlock;
        public final RecyclerView playlistsRecyclerView;
        PlaylistCoverAdapter playlistsAdapter;
        final BindingContext viewController;
        final ActivityHolder<MainActivity> navigator;
        final MainActivity activity;

        public UserPlaylistsHolder(final BindingContext viewController, final View view,
                                   final MainActivity activity,
                                   final ActivityHolder<MainActivity> navigator) {
            super(viewController, view);
            this.viewController = viewController;

            this.profileBlock = (FeedPostProfileBlockView) view.findViewById(R.id.post_profile_block_id);
            this.playlistsRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_id);

            this.activity = activity;
            this.navigator = navigator;
        }

        /**
         * Used when the actor is neither the current user nor the profile on screen. It opens
         * ProfileFragment for the feed's actor.
         */
        static void openActorProfile(final FeedAdapter adapter, final Feed feed) {
            adapter.navigator.open(ProfileFragment.class, new ProfileState(feed.actor));
        }
    }

    /**
     * Builds its track rows by hand inside tracksContainer instead of using a nested RecyclerView.
     */
    public final class PopularHolder extends BaseViewHolder2 {

        public final HeaderBlockView header;
        public final ViewGroup tracksContainer;

        public PopularHolder(final BindingContext viewController, final View view) {
            super(viewController, view);
            this.header = (HeaderBlockView) view.findViewById(R.id.header_block_view_id);
            this.tracksContainer = (ViewGroup) view.findViewById(R.id.tracks_container_id);
        }

        final void onHeaderAction(Feed feed) {
            loadTracks(feed);
        }

        /**
         * Every existing child must carry a TrackItemHolder tag, which this method sets on each
         * row it adds. The loop cancels their loading before the rows are removed.
         */
        final void bindTracks(final List<Track> tracks, final Feed feed) {
            for (int i = 0; i < tracksContainer.getChildCount(); i++) {
                ((TrackItemHolder) tracksContainer.getChildAt(i).getTag()).cancelLoading();
            }

            tracksContainer.removeAllViews();

            final String screenTag = ScreenType.MAIN.toString();
            // One track list covering every feed in the adapter, tagged as main screen and
            // main_popular, is shared by all rows built below.
            final TrackList<Track> trackList = TrackListFactory.createTrackList(FeedAdapter.this.activity, getFeeds(), screenTag,
                    EventName.main_popular);

            // Shows at most five tracks. Example: eight tracks give rows for positions 0 to 4.
            for (int i = 0; i < tracks.size() && i < 5; i++) {
                final Track track = tracks.get(i);
                final TrackBlockView trackView = (TrackBlockView) ViewUtils2.inflate(R.layout.block_track_view, tracksContainer);
                final TrackItemHolder trackH = new TrackBlockViewHolder(
                        trackView,
                        Observable.just(trackList),
                        FeedAdapter.this.bindingContext,
                        FeedAdapter.this.appComponent,
                        FeedAdapter.this.activity,
                        0);
                // Recommendations are tagged RECOMMEND_TRACKS and other feeds POPULAR_TRACKS. The
                // owner is the original author when one is set.
                track.setAnalytics(feed.getFeedType() == Feed.FeedType.RECOMMENDATION ? BlockType.RECOMMEND_TRACKS :
                        BlockType.POPULAR_TRACKS, feed.originalActor != null ? feed.originalActor : feed.actor);
                // The index comes from indexOf, which returns the first equal element, so two
                // equal tracks both get the first one's position.
                trackH.bindTrack(track, tracks.indexOf(track));
                // ViewUtils2.inflate has added the row to tracksContainer.
                // The tag is what the next bindTracks call uses to cancel this row's loading.
                trackH.itemView.setTag(trackH);
            }
        }
    }

    /**
     * Its genre adapter opens a GenreFragment for the tapped item. The scroll listener is swapped
     * on each bind.
     */
    public final class GenresHolder extends BaseViewHolder2 {
        public final HeaderBlockView header;
        public final RecyclerView recyclerView;
        final GradientItemAdapter genresAdapter;
        GenresScrollListener scrollListener;

        public GenresHolder(final BindingContext viewController, final View view, ActivityHolder<MainActivity> activityHolder) {
            super(viewController, view);
            this.header = (HeaderBlockView) view.findViewById(R.id.genres_header_block);
            this.recyclerView = (RecyclerView) view.findViewById(R.id.genres_recycler_view);
            this.genresAdapter = new GradientItemAdapter(banner -> {
                activityHolder.open(GenreFragment.class, new GenreState(banner));
            });

            this.recyclerView.setAdapter(genresAdapter);
        }

        /**
         * Needs a LinearLayoutManager on the scrolled view. On every scroll it stores the first
         * visible position under the key, and stores 0 when there is no position.
         */
        public final class GenresScrollListener extends RecyclerView.OnScrollListener {
            private final ScrollableState positionStore;
            private final String key;

            public GenresScrollListener(ScrollableState positionStore, String key) {
                this.positionStore = positionStore;
                this.key = key;
            }

            @Override
            public final void onScrolled(final RecyclerView view, final int dx, final int dy) {
                super.onScrolled(view, dx, dy);
                final LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
                int pos = layoutManager.findFirstVisibleItemPosition();
                positionStore.putScrollValue(this.key, pos == RecyclerView.NO_POSITION ? 0 : pos);
            }
        }
    }
}
