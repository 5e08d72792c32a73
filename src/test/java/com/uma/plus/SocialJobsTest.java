package com.uma.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.uma.plus.activities.DeepLinkActivity;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.activities.StartupActivity;
import com.uma.plus.ui.redesign.FeedPostImagesBlockView;
import com.uma.plus.ui.redesign.FeedPostProfileBlockView;
import com.uma.plus.ui.redesign.HeaderBlockView;

import java.util.List;

import unnamed.CommentEditorScreen;
import unnamed.PostTarget;
import unnamed.ScreenFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Walls, profiles, comments, photos, sharing, tag feeds, new releases, recommendations and special
 * projects (jobs 35-37, 47, 50-54) as a user reaches them, against the stand-in music API.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SocialJobsTest {
    private final AppRun app = new AppRun();

    @After
    public void stopServer() {
        app.stop();
    }

    /** Job 50: the library's Wall tab lists the signed-in user's own posts (notes/get). */
    @Test
    public void libraryWallTabShowsOwnPosts() {
        MainActivity main = app.signIn();
        openTab(main, 3);
        AppRun.clickText(main, "Wall");
        boolean shown = AppRun.idleUntil(() -> shows(main, "Test Listener") && shows(main, "Open Socket"), 10000);
        AppRun.screenshot(main, "own-wall");
        assertTrue("own wall not shown", shown);
        // The wall ends after its one page (an empty ref): its single post is listed once.
        assertTrue("the wall's end not shown", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return shows(main, "1 post");
        }, 5000));
    }

    /**
     * Jobs 52 and 50: a post author's name in the feed opens the author's profile, whose news tab
     * is that user's wall (notes/get of the user).
     */
    @Test
    public void postAuthorOpensProfileWithWall() {
        MainActivity main = openFeedAuthor("Boris Jazz");
        // The lists tab: the user's own playlists (playlists/meta of the owner).
        boolean shown = AppRun.idleUntil(() -> shows(main, "Jazz after hours"), 10000);
        AppRun.screenshot(main, "profile");
        assertEquals("Boris Jazz", String.valueOf(((TextView) main.findViewById(R.id.artist_title)).getText()));
        // The back control is an icon inside its button, as the other toolbar icons (24dp), not the button's whole face.
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        assertEquals(Math.round(24 * main.getResources().getDisplayMetrics().density), toolbar.getNavigationIcon().getIntrinsicWidth());
        assertTrue("profile not shown", shown);
        // A playlist of the lists tab opens its page; Back comes to the profile with its lists again.
        LibraryJobsTest.tap(AppRun.findText(main.getWindow().getDecorView(), "Jazz after hours"));
        assertTrue("playlist page not shown", AppRun.idleUntil(() -> main.findViewById(R.id.artist_title) == null, 10000));
        main.onBackPressed();
        assertTrue("profile lists not shown again", AppRun.idleUntil(() -> shows(main, "Jazz after hours"), 10000));
        AppRun.clickText(main, "News");
        assertTrue("wall not shown", AppRun.idleUntil(() -> shows(main, "Blue Null") && !shows(main, "Anna Rock"), 10000));
        AppRun.screenshot(main, "profile-wall");
        // The toolbar's action offers to follow the user (subscriptions/add).
        AppRun.clickText(main, "Follow");
        assertTrue("no follow item", AppRun.idleUntil(() -> AppRun.dialogText("Follow") != null, 5000));
        LibraryJobsTest.tap(AppRun.dialogText("Follow"));
        assertTrue("not followed on the server", AppRun.idleUntil(() -> app.server.subscriptions("1").contains("4"), 10000));
        // Once the request is done (its loading dialog closed), the menu offers Unfollow, and after it Follow again.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.idleUntil(() -> !loading.isShowing(), 10000));
        AppRun.clickText(main, "Follow");
        LibraryJobsTest.tap(AppRun.dialogText("Unfollow"));
        android.app.Dialog unfollowing = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.idleUntil(() -> !unfollowing.isShowing(), 10000));
        assertTrue("still followed on the server", !app.server.subscriptions("1").contains("4"));
        AppRun.clickText(main, "Follow");
        assertNotNull("Follow not offered after Unfollow", AppRun.dialogText("Follow"));
        // A follow that fails (the server is gone) closes its loading dialog too.
        app.server.stop();
        LibraryJobsTest.tap(AppRun.dialogText("Follow"));
        android.app.Dialog failing = ShadowDialog.getLatestDialog();
        assertTrue("loading dialog left after a failed follow", AppRun.idleUntil(() -> !failing.isShowing(), 10000));
    }

    /**
     * Job 52: a user named in a profile's description ("[id5|Vera Folk]" shows as "Vera Folk", the
     * user vk5) opens that user's profile from the header of the profile's menu, which closes.
     */
    @Test
    public void profileMenuMentionOpensMentionedProfile() {
        MainActivity main = openFeedAuthor("Boris Jazz");
        assertTrue("profile not shown", AppRun.idleUntil(() -> shows(main, "Jazz after hours"), 10000));
        AppRun.clickText(main, "Follow");
        assertTrue("no description in the menu", AppRun.idleUntil(() -> AppRun.dialogText("Plays with Vera Folk") != null, 5000));
        android.app.Dialog menu = ShadowDialog.getLatestDialog();
        // Follow's row ends in its divider, a thin line before the next row (Open VK page).
        View divider = ((View) AppRun.dialogText("Follow").getParent()).findViewById(R.id.action_text_divider);
        assertTrue("no divider line", divider.isShown() && divider.getBackground() != null
                && divider.getHeight() <= Math.round(2 * main.getResources().getDisplayMetrics().density));
        TextView description = AppRun.dialogText("Plays with Vera Folk");
        android.text.Spanned text = (android.text.Spanned) description.getText();
        android.text.style.ClickableSpan[] mention = text.getSpans(text.toString().indexOf("Vera"), text.length(), android.text.style.ClickableSpan.class);
        assertEquals(1, mention.length);
        mention[0].onClick(description);
        // The profile opens by the user's id: its lists tab lists the user's own playlists.
        assertTrue("mentioned profile not opened", AppRun.idleUntil(() -> shows(main, "Folk at dawn") && !shows(main, "Jazz after hours"), 10000));
        assertTrue("menu not closed", !menu.isShowing());
    }

    /**
     * Job 52: the feed's Subscriptions menu item opens the friends and communities the account
     * follows in the app (subscriptions): its friends tab lists the followed user only.
     */
    @Test
    public void feedSubscriptionsListFollowedUsers() {
        MainActivity main = app.signIn();
        openTab(main, 1);
        AppRun.layout(main);
        Toolbar toolbar = (Toolbar) AppRun.find(main.findViewById(R.id.main_container),
                v -> v instanceof Toolbar && ((Toolbar) v).getMenu().findItem(R.id.mm_feed_subscriptions) != null);
        toolbar.getMenu().performIdentifierAction(R.id.mm_feed_subscriptions, 0);
        View[] pager = new View[1];
        boolean shown = AppRun.idleUntil(() -> {
            AppRun.layout(main);
            pager[0] = AppRun.find(main.findViewById(R.id.main_container), v -> v.getId() == R.id.view_pager);
            return pager[0] != null && AppRun.findText(pager[0], "Anna Rock") != null;
        }, 10000);
        AppRun.screenshot(main, "subscriptions");
        assertTrue("followed user not listed", shown);
        assertTrue("a user not followed listed", AppRun.findText(pager[0], "Boris Jazz") == null);
        // Above its tabs, the screen's toolbar names it, in the feed's adding mode (screen_toolbar_tabs' toolbar_view, which ToolbarFragment sets up).
        Toolbar title = (Toolbar) AppRun.find(main.findViewById(R.id.main_container), v -> v.getId() == R.id.toolbar_view && v.isShown());
        assertNotNull("no toolbar over the tabs", title);
        assertEquals(main.getString(R.string.adding), String.valueOf(title.getTitle()));
    }

    /** Job 53: a photo of a feed post opens the photo viewer with the post's photos; Close dismisses it. */
    @Test
    public void postPhotoOpensPhotoViewer() {
        MainActivity main = app.signIn();
        openTab(main, 1);
        assertTrue(AppRun.idleUntil(() -> shows(main, "Anna Rock"), 15000));
        RecyclerView feed = (RecyclerView) AppRun.find(main.findViewById(R.id.main_container), v -> v instanceof RecyclerView);
        View[] photo = new View[1];
        for (int i = 0; i < 20 && photo[0] == null; i++) {
            feed.scrollBy(0, 400);
            AppRun.layout(main);
            AppRun.idle();
            FeedPostImagesBlockView images = (FeedPostImagesBlockView) AppRun.find(feed, v -> v instanceof FeedPostImagesBlockView);
            photo[0] = images == null ? null : images.imageViews[1];
        }
        assertNotNull("no post photo shown", photo[0]);
        photo[0].performClick();
        AppRun.idle();
        Fragment viewer = findFragment(main.getSupportFragmentManager().getFragments(), "PhotoViewerDialog");
        assertNotNull("photo viewer not opened", viewer);
        ViewPager pager = viewer.getView().findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        View window = viewer.getView().getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        assertNotNull("no photo page shown", AppRun.find(pager, v -> v.getId() == R.id.image));
        viewer.getView().findViewById(R.id.closeBtn).performClick();
        AppRun.idle();
        assertTrue("photo viewer not closed", viewer.isRemoving() || !viewer.isAdded());
    }

    /**
     * Jobs 54 and 51: a feed post's menu shares it to the user's wall: Share, then Share to wall
     * opens the comment editor for that post; its toolbar's Send shares the post with the comment.
     */
    @Test
    public void sharePostToWallOpensCommentEditor() {
        MainActivity main = app.signIn();
        openTab(main, 1);
        assertTrue(AppRun.idleUntil(() -> shows(main, "Boris Jazz"), 15000));
        View header = AppRun.findText(main.getWindow().getDecorView(), "Boris Jazz");
        while (!(header instanceof FeedPostProfileBlockView)) {
            header = (View) header.getParent();
        }
        ((FeedPostProfileBlockView) header).moreIcon.performClick();
        AppRun.idle();
        assertTrue("no share item", AppRun.idleUntil(() -> AppRun.dialogText("Share") != null, 5000));
        LibraryJobsTest.tap(AppRun.dialogText("Share"));
        assertTrue("no share to wall", AppRun.idleUntil(() -> AppRun.dialogText("Share to wall") != null, 5000));
        LibraryJobsTest.tap(AppRun.dialogText("Share to wall"));
        AppRun.idle();
        Fragment editor = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals(CommentEditorScreen.class, ((ScreenFragment<?, ?>) editor).getScreenClass());
        assertEquals("f2", ((PostTarget) ((ScreenFragment<?, ?>) editor).getState()).postId);
        TextView message = (TextView) AppRun.find(editor.getView(), v -> v.getId() == R.id.message);
        // A post has no artist: the editor shows no artist icon, the message field at its top.
        assertTrue("artist icon shown for a post", !editor.getView().findViewById(R.id.artist_icon).isShown());
        message.setText("Listen to this");
        AppRun.layout(main);
        AppRun.clickText(main, "Send");
        assertTrue("nothing shared", AppRun.idleUntil(() -> app.server.shares().toString().contains("\"id\":\"f2\""), 5000));
        assertTrue(app.server.shares().get(0).contains("\"text\":\"Listen to this\""));
    }

    /**
     * Job 47: the search tab lists tag trends (search/tagTrends); a tapped trend opens its tag feed:
     * the tag's posts (search/tagsFeed) and albums (search/tagFeedAlbums).
     */
    @Test
    public void tagTrendOpensTagFeed() {
        MainActivity main = app.signIn();
        openTab(main, 2);
        assertTrue("no tag trends", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return shows(main, "Loud rock");
        }, 10000));
        // The trends row scrolls sideways to the next trend.
        ((RecyclerView) main.findViewById(R.id.rvTrends)).scrollToPosition(1);
        AppRun.layout(main);
        assertNotNull("second trend not shown", AppRun.findText(main.getWindow().getDecorView(), "Fresh pop"));
        LibraryJobsTest.tap(AppRun.findText(main.getWindow().getDecorView(), "Fresh pop"));
        boolean shown = AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return shows(main, "Albums: Fresh pop") && shows(main, "Ephemeral Ports");
        }, 10000);
        AppRun.screenshot(main, "tag-feed");
        assertTrue("tag albums not shown", shown);
        assertTrue("an album of another tag shown", !shows(main, "Localhost Nights"));
        // Below the albums, the posts with the tag and their tracks.
        RecyclerView feed = main.findViewById(R.id.trends);
        boolean posts = AppRun.idleUntil(() -> {
            feed.scrollBy(0, 300);
            AppRun.layout(main);
            return shows(main, "Stand-in Records") && shows(main, "Sine of the Times");
        }, 10000);
        AppRun.screenshot(main, "tag-feed-posts");
        assertTrue("tag posts not shown", posts);
        assertTrue("a post of another tag shown", !shows(main, "Jazz Club"));
        // The albums header opens the tag's full album list in the tab.
        feed.scrollToPosition(0);
        AppRun.layout(main);
        LibraryJobsTest.tap(AppRun.findText(main.getWindow().getDecorView(), "Albums: Fresh pop"));
        boolean listed = AppRun.idleUntil(() -> shows(main, "Ephemeral Ports") && !shows(main, "Stand-in Records"), 10000);
        assertTrue("tag album list not shown", listed);
    }

    /**
     * Job 35: the home tab's New releases header opens the new albums screen: the month's albums
     * of the main feed (feed/main/get).
     */
    @Test
    public void newReleasesHeaderOpensNewAlbums() {
        MainActivity main = app.signIn();
        tapHeaderAction(main, "New releases");
        boolean shown = AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return !shows(main, "Popular now") && shows(main, "Localhost Nights");
        }, 10000);
        AppRun.screenshot(main, "new-albums");
        assertTrue("new albums not shown", shown);
    }

    /**
     * Job 35: the home tab's Compilations header opens the month list: the compilation tiles and the
     * month's compilations (playlists/monthly-compilation).
     */
    @Test
    public void compilationsHeaderOpensMonthList() {
        MainActivity main = app.signIn();
        tapHeaderAction(main, "Compilations");
        boolean shown = AppRun.idleUntil(() -> {
            AppRun.layout(main);
            View tiles = main.findViewById(R.id.compilations_list);
            return tiles != null && tiles.getHeight() > 0 && AppRun.findText(tiles, "Mood") != null && shows(main, "Rock Essentials");
        }, 10000);
        AppRun.screenshot(main, "month-list");
        assertTrue("month list not shown", shown);
        // The month's title follows the tiles' row with no blank rows between them.
        RecyclerView list = (RecyclerView) main.findViewById(R.id.refreshable_list);
        View month = AppRun.find(list.getChildAt(1), v -> v instanceof TextView && ((TextView) v).length() > 0);
        int[] tiles = new int[2];
        int[] title = new int[2];
        list.getChildAt(0).getLocationInWindow(tiles);
        month.getLocationInWindow(title);
        float gap = (title[1] - tiles[1] - list.getChildAt(0).getHeight()) / main.getResources().getDisplayMetrics().density;
        assertTrue("blank above the month's title: " + gap + "dp", gap < 24);
    }

    /** Job 35: the feed's menu -> Genres -> a genre opens that genre's page with its blocks (feed/genre/get). */
    @Test
    public void feedMenuGenreOpensGenrePage() {
        MainActivity main = app.signIn();
        openTab(main, 1);
        Toolbar toolbar = (Toolbar) AppRun.find(main.findViewById(R.id.main_container), v -> v instanceof Toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.mm_feed_genre, 0);
        AppRun.idle();
        assertTrue("genres not listed", AppRun.idleUntil(() -> shows(main, "Jazz"), 10000));
        // A genre's banner is tapped on its background.
        View banner = AppRun.findText(main.getWindow().getDecorView(), "Jazz");
        while (banner.findViewById(R.id.playlist_item_bg) == null) {
            banner = (View) banner.getParent();
        }
        banner.findViewById(R.id.playlist_item_bg).performClick();
        boolean shown = AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return shows(main, "Jazz Standards") && shows(main, "Round Robin") && !shows(main, "Rock Essentials");
        }, 10000);
        AppRun.screenshot(main, "genre");
        assertTrue("genre page not shown", shown);
    }

    /**
     * Job 37: a special project link (boom://special/ID) opens the project's page: its header with
     * the project's title and text (special) and its sections. The button follows the project's VK
     * profile (subscriptions/add) and unfollows it; the albums header opens the project's album list
     * (special/albums); an artist opens the artist page; the artists header lists the project's
     * artists (special/artists).
     */
    @Test
    public void specialProjectLinkOpensPromoPage() {
        Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("boom://special/s1"))).setup();
        Intent startupIntent = AppRun.awaitStarted(5000);
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, startupIntent).setup().get();
        AppRun.idle();
        MainActivity main = app.signIn(startup);
        boolean shown = AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return shows(main, "Stand-in Week") && shows(main, "A week of stand-in music") && shows(main, "Sine Waves")
                    && shows(main, "Electronic Mood") && shows(main, "Mira Sine");
        }, 10000);
        AppRun.screenshot(main, "special");
        assertTrue("special project not shown", shown);
        // The description and the button are parted by a line, not a blank band.
        assertTrue("a blank band under the description", main.findViewById(R.id.view_controller_project_separator).getHeight() < 4);
        AppRun.clickText(main, "Follow");
        assertTrue("not followed", AppRun.idleUntil(() -> app.server.subscriptions("1").contains("-10") && shows(main, "Unfollow"), 10000));
        AppRun.clickText(main, "Unfollow");
        assertTrue("not unfollowed", AppRun.idleUntil(() -> !app.server.subscriptions("1").contains("-10") && shows(main, "Follow"), 10000));
        LibraryJobsTest.tap(AppRun.findText(main.getWindow().getDecorView(), "Albums of the week"));
        boolean albums = AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return shows(main, "Sine Waves") && !shows(main, "Stand-in Week");
        }, 10000);
        AppRun.screenshot(main, "special-albums");
        assertTrue("project album list not shown", albums);
        main.onBackPressed();
        assertTrue("page not shown again", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return shows(main, "Mira Sine");
        }, 10000));
        LibraryJobsTest.tap(AppRun.findText(main.findViewById(R.id.view_controller_project_artists_list), "Mira Sine"));
        assertTrue("artist page not shown", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return shows(main, "Popular tracks") && shows(main, "Sine of the Times");
        }, 10000));
        main.onBackPressed();
        assertTrue("page not shown again", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return shows(main, "Artists of the week");
        }, 10000));
        LibraryJobsTest.tap(AppRun.findText(main.getWindow().getDecorView(), "Artists of the week"));
        assertTrue("project artist list not shown", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return shows(main, "Port Zero") && !shows(main, "Stand-in Week");
        }, 10000));
    }

    /**
     * Job 36: with a track playing, the player's first page lists tracks similar to it
     * (music/similar): other rock tracks, not those of the playing list.
     */
    @Test
    public void playerFirstPageListsSimilarTracks() {
        MainActivity main = app.signIn();
        openTab(main, 3);
        AppRun.awaitRow(main, "Open Socket", 10000).performClick();
        View player = AppRun.player(main);
        TextView title = player.findViewById(R.id.title);
        assertTrue(AppRun.idleUntil(() -> "Open Socket".equals(title.getText().toString()), 5000));
        ViewPager pager = (ViewPager) AppRun.find(player, v -> v instanceof ViewPager);
        pager.setCurrentItem(0);
        AppRun.idle();
        boolean listed = AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return AppRun.findText(pager, "Half Open") != null && AppRun.findText(pager, "Backlog") != null;
        }, 10000);
        AppRun.screenshot(main, "similar-tracks");
        assertTrue("similar tracks not listed", listed);
    }

    /** Waits for the home tab's block header with that title and taps its action, "Show all". */
    private static void tapHeaderAction(MainActivity main, String title) {
        assertTrue(title + " not shown", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return shows(main, title);
        }, 15000));
        View header = AppRun.findText(main.getWindow().getDecorView(), title);
        while (!(header instanceof HeaderBlockView)) {
            header = (View) header.getParent();
        }
        LibraryJobsTest.tap(AppRun.findText(header, "Show all"));
    }

    /** Taps the bottom bar's tab at index (0 main, 1 feed, 2 search, 3 library). */
    private static void openTab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(index).performClick();
        AppRun.idle();
    }

    /** Signs in and taps the author's name on the feed tab, which opens the author's profile. */
    private MainActivity openFeedAuthor(String name) {
        MainActivity main = app.signIn();
        openTab(main, 1);
        assertTrue(AppRun.idleUntil(() -> shows(main, name), 15000));
        LibraryJobsTest.tap(AppRun.findText(main.getWindow().getDecorView(), name));
        return main;
    }

    /** The added fragment of that simple class name among fragments and their children, or null. */
    private static Fragment findFragment(List<Fragment> fragments, String name) {
        for (Fragment fragment : fragments) {
            if (fragment.getClass().getSimpleName().equals(name)) {
                return fragment;
            }
            Fragment child = fragment.isAdded() ? findFragment(fragment.getChildFragmentManager().getFragments(), name) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Whether a shown TextView on the main screen holds text. */
    private static boolean shows(MainActivity main, String text) {
        return AppRun.findText(main.getWindow().getDecorView(), text) != null;
    }
}
