/*
 * View holder for one feed post card. The constructor looks up the profile, repost, text, images,
 * playlist header and track list views, builds the track adapter and controllers, and creates the
 * bookmark service. The feed's action and listener classes keep a reference to this holder and
 * call its helpers: bindBookmarkState and bindTimestamp redraw parts of the card, addQueueMenuItem
 * and addPlayAllMenuItem fill the post menu, bindExpandableText sets the collapsible text, and
 * handleError turns tariff failures into dialogs. Static helpers cover post types, profile
 * navigation and the photo viewer.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.savedmusic.exceptions.NoTariffException;
import com.uma.plus.logic.savedmusic.exceptions.TariffSuspendedException;
import com.uma.plus.ui.redesign.FeedPostImagesBlockView;
import com.uma.plus.ui.redesign.FeedPostProfileBlockView;
import com.uma.plus.ui.redesign.FeedPostTextBlockView;
import com.uma.plus.ui.redesign.PlaylistHeaderBlock;

import java.util.List;

import retrofit2.HttpException;

public final class FeedPostHolder extends BaseViewHolder2 {
    public final TrackAdapter<Track> trackAdapter;
    public final PlaylistHeaderBlock playlistHeader;
    public final TrackActionsController trackHelper;
    public final RecyclerView recyclerView;
    public final FeedPostProfileBlockView profileBlock;
    public final FeedPostProfileBlockView repostBlock;
    public final boolean showMenu;
    public final MainActivity activity;
    public final BindingContext rxHelper;
    /**
     * May be null; OnMoreClickAction checks it before running it.
     */
    final lyp menuAction;
    final FlurryReporter analytics;
    /**
     * Read by the add and delete bookmark actions through this holder; one service is created per
     * holder.
     */
    final BookmarkService bookmarkService;
    /**
     * Pixel offsets read from dimension resources once, in the constructor.
     */
    public final int headerPadding;
    public final int bottomPadding;
    public final FeedPostImagesBlockView imagesBlock;
    public final FeedPostTextBlockView fullTextBlock;
    public final PlaylistHeaderPresenter subscriptions;

    public final PlaylistFollowPresenter actionRelay;
    public lyj emptyAction;
    private final FeedPostTextBlockView textBlock;


    /**
     * Returns originalFeedType when it is set and falls back to getFeedType() only when it is
     * null, so a post that carries an original type is classified by that type.
     */
    public static Feed.FeedType resolveFeedType(Feed post) {
        return post.originalFeedType != null
                ? post.originalFeedType
                : post.getFeedType();
    }

    /**
     * True for POST or REPOST after the type is resolved. For example, a post whose
     * originalFeedType is REPOST counts, whatever getFeedType() returns.
     */
    public static boolean isPostOrRepost(Feed post) {
        final Feed.FeedType t = resolveFeedType(post);
        return (t == Feed.FeedType.POST) || (t == Feed.FeedType.REPOST);
    }

    public FeedPostHolder(View itemView,
                          MainActivity activity,
                          BindingContext rxHelper,
                          FlurryReporter analytics,
                          lyp menuAction,
                          boolean showMenu) {
        super(rxHelper, itemView);
        this.subscriptions = new PlaylistHeaderPresenter();
        this.actionRelay = new PlaylistFollowPresenter();
        this.emptyAction = mgn.awl();
        this.activity = activity;
        this.rxHelper = rxHelper;
        this.profileBlock = itemView.findViewById(R.id.profile_block);
        this.textBlock = itemView.findViewById(R.id.text_block);
        this.repostBlock = itemView.findViewById(R.id.repost_block);
        this.menuAction = menuAction;
        this.showMenu = showMenu;
        // Turned on once at construction and applies to every post this holder binds later.
        this.repostBlock.setRepostVisibility(true);
        fullTextBlock = itemView.findViewById(R.id.full_text_block);
        imagesBlock = itemView.findViewById(R.id.images_block);
        playlistHeader = itemView.findViewById(R.id.playlist_header_block);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        this.analytics = analytics;
        // The cast expects the item layout to give the recycler a LinearLayoutManager; a different
        // manager fails with ClassCastException here.
        LinearLayoutManager lm = (LinearLayoutManager) this.recyclerView.getLayoutManager();
        // Integer.MAX_VALUE makes the nested list prefetch all of its items when it first comes
        // into view, not only the visible ones.
        lm.setInitialPrefetchItemCount(Integer.MAX_VALUE);
        this.trackAdapter = new TrackAdapter<>(rxHelper, activity.getComponent(), activity, false, false, lm);
        this.trackHelper = new TrackActionsController(rxHelper, playlistHeader, activity);
        headerPadding = itemView.getResources().getDimensionPixelOffset(R.dimen.feed_card_inner_padding);
        bottomPadding = itemView.getResources().getDimensionPixelOffset(R.dimen.feeds_title_spacing);
        bookmarkService = new BookmarkService(activity);
    }

    public final void bindTimestamp(FeedPostProfileBlockView block, long timestamp) {
        // Formats the timestamp relative to now through FormatUtils, using the item view's
        // context, and shows it as the block's subtitle. FeedTimestampUpdate calls this to refresh
        // the times.
        block.setSubtitle(FormatUtils.formatRelativeTime(itemView.getContext(), timestamp));
    }

    public final void bindBookmarkState(Feed post) {
        // Only profileBlock shows the bookmark mark; the repost block is not changed here.
        this.profileBlock.setFavoriteVisible(post.bookmarked);
    }

    static void logGenresFeedEvent(EventName trackerFrom) {
        // Logs a trend feed tap only when the source is genres_feed. A null or any other source
        // logs nothing.
        if (trackerFrom != null && trackerFrom == EventName.genres_feed) {
            Analytics.getInstance().trackEvent(new TrendScreenTapEvent(TrendTab.Feed));
        }
    }

    /**
     * Adds the item under the play-all label, and it runs LoadTracksAction.
     */
    final void addPlayAllMenuItem(Feed post, List<OptionItem> items) {
        // A post with playlists never gets this item.
        boolean hasPlaylists = post.playlists != null && !post.playlists.isEmpty();
        boolean hasTracks = !hasPlaylists && post.tracks != null;
        // A post with tracks gets the item only when none of them has a state. For example, three
        // tracks without state offer it, but one stateful track among them leaves it out.
        if (hasTracks && !ListStream.of(post.tracks).atLeast(Track::hasState, 1)) {
            items.add(new ActionTextEvent(
                    getString(R.string.menu_play_all),
                    R.drawable.ui_ico_playlist_menu_32_black,
                    new LoadTracksAction(this, post)));
        }
    }

    final void addQueueMenuItem(Feed post, EventName trackerFrom, List<OptionItem> items) {
        // Added when ObjectUtils.U(post.tracks) is false and at least two tracks have a state.
        // With exactly one stateful track, neither this item nor the play-all item is added.
        if (!ObjectUtils.U(post.tracks) &&
                ListStream.of(post.tracks).atLeast(Track::hasState, 2)) {
            items.add(new ActionTextEvent(
                    getString(R.string.menu_play_next),
                    R.drawable.ui_ico_playlist_menu_remove_black,
                    new PlayAllAction(this, post, trackerFrom)
            ));
        }
    }

    /**
     * The event is optional, but index must be non-null because it is unboxed. The viewer is
     * targeted at the host fragment and shown on that fragment's manager with no tag.
     */
    static final void logAndDispatchEvent(TrendScreenTapEvent event,
                                          Feed post,
                                          ScreenHost<?, ?> viewerHost,
                                          Integer index) {
        if (event != null) {
            Analytics.getInstance().trackEvent(event);
        }
        final PhotoViewerDialog dialog = PhotoViewerDialog.newInstance(post.getPhotos(), index.intValue());
        dialog.setTargetFragment(viewerHost.hostFragment, 0);
        dialog.show(viewerHost.hostFragment.getFragmentManager(), null);
    }

    static final void openOwnerProfile(ActivityHolder activity, Playlist playlist) {
        activity.open(ProfileFragment.class, new ProfileState(playlist.owner));
    }

    /**
     * Fills either the full or the short text block and hides it when the text is empty. Content
     * is rebuilt only when the text differs from what the TextView shows. The more control appears
     * only when the collapsed layout overflows. Tapping it records the id in
     * adapter.expandedPosts, so the post opens expanded on later rebuilds.
     */
    public final void bindExpandableText(String text,
                                         String id,
                                         boolean fullBlock,
                                         FeedAdapter adapter,
                                         ActivityHolder<MainActivity> activity,
                                         ScreenAnalyticData screenAnalyticData) {
        final FeedPostTextBlockView view = fullBlock ? fullTextBlock : this.textBlock;
        if (!TextUtils.isEmpty(text)) {
            // event if source is genre feed
            final AnalyticsEvent trackerEvent =
                    screenAnalyticData != null &&
                            screenAnalyticData.myTrackerLaunchFrom != null &&
                            screenAnalyticData.myTrackerLaunchFrom == EventName.genres_feed
                            ? new TrendScreenTapEvent(TrendTab.Feed)
                            : null;

            final ResolveLinkAction resolveLinkAction =
                    new ResolveLinkAction(this, activity);

            // Read once at bind time; posts expanded earlier are tracked by id in the adapter.
            final boolean expanded = adapter.expandedPosts.contains(id);
            final MainActivity host = this.activity;
            // Runs on a tap of more. It logs a fresh trend event when the source is the genres
            // feed and remembers the id, so the expanded state can be restored.
            final lyp expandAction = () -> {
                if (trackerEvent != null) {
                    Analytics.getInstance().trackEvent(new TrendScreenTapEvent(TrendTab.Feed));
                }
                adapter.expandedPosts.add(id);
            };
            // rebind only when the displayed text differs
            if (!ObjectUtils.equals(view.textView.getText(), text)) {
                view.formattedText = FormatUtils.linkifyMentions(host, text.trim(), resolveLinkAction);
                view.activityHolder = activity;
                view.activity = host;
                view.linkCallback = resolveLinkAction;
                // Every rebuild starts collapsed, even if the view was expanded for the post it
                // showed before.
                view.maxLines = view.collapsedMaxLines;
                view.applyText(view.formattedText);
                if (TextUtils.isEmpty(view.formattedText)) {
                    view.setMoreViewVisibility(false);
                } else {
                    view.setMoreViewVisibility(true);
                    // With a layout available, hasOverflow decides right away whether more stays
                    // visible.
                    Layout layout = view.textView.getLayout();
                    if (layout != null) {
                        view.setMoreViewVisibility(view.hasOverflow(layout));
                    } else {
                        // layout is not ready yet, decide once it is
                        view.textView.post(new MoreVisibilityUpdater(view));
                    }
                    ViewUtils2.setOnClick(view.moreView, new ExpandClickAction(view, expandAction));
                    // Restores the expansion recorded for this id.
                    if (expanded) {
                        view.expand();
                    }
                }
            }
            // Visibility is set even when the text was unchanged, because a recycled block may
            // have been hidden for an earlier empty post.
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    static final void openActorProfile(ActivityHolder activity, User user) {
        activity.open(ProfileFragment.class, new ProfileState(user));
    }

    /**
     * Any feed type not listed, such as a type outside these five, returns null, so callers must
     * handle null. A null feedType throws NullPointerException at the switch.
     */
    public static BlockType toTrackListType(Feed.FeedType feedType) {

        BlockType result = null;
        switch (feedType) {
            case POPULAR:
                result = BlockType.POPULAR_TRACKS;
                break;
            case RECOMMENDATION:
                result = BlockType.RECOMMEND_TRACKS;
                break;
            case POST:
                result = BlockType.POST;
                break;
            case REPOST:
                result = BlockType.REPOST;
                break;
            case NEW_ALBUMS:
                result = BlockType.LATEST_ALBUMS;
                break;
            default:
                break;
        }
        return result;
    }

    final void handleError(Throwable error) {
        // HTTP 471 or a NoTariffException cause shows the no-tariff dialog, and a
        // TariffSuspendedException cause shows the suspension dialog. Everything else goes to the
        // generic error display. Only the direct cause is checked, so an exception wrapped twice
        // falls through to showError.
        if ((error instanceof HttpException && ((HttpException) error).code() == 471) || error.getCause() instanceof NoTariffException) {
            // The event is stored on the shared enum constant and replaced on each such error,
            // before the dialog is requested.
            DialogType.NO_TARIFF_ERROR.showEvent = new CacheSubscribeDialogShownEvent();
            activity.dialogManager.showDialog(DialogType.NO_TARIFF_ERROR);
        } else if (error.getCause() instanceof TariffSuspendedException) {
            activity.dialogManager.showDialog(DialogType.SEIZED_BY_SUBSCRIPTION_SUSPEND);
        } else {
            activity.showError(error);
        }
    }

    static final ItemHolder toCancelable(TrackList trackList) {
        // Returns the same object, used as an ItemHolder with no conversion.
        return trackList;
    }
}
