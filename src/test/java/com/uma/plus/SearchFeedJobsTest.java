package com.uma.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.activities.DeepLinkActivity;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.activities.StartupActivity;
import com.uma.plus.ui.redesign.SearchBarView;
import com.uma.plus.ui.redesign.TrackBlockView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Search, home, feed and social jobs (45-54) as a user runs them: from the main screen's tabs,
 * against the stand-in music API.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchFeedJobsTest {
    private final AppRun app = new AppRun();

    @After
    public void stopServer() {
        app.stop();
    }

    /** Taps the bottom bar's tab at index (0 main, 1 feed, 2 search, 3 library). */
    private static void openTab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(index).performClick();
        AppRun.idle();
    }

    /** The texts of the visible TextViews under root. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** True when some visible text on the main screen contains part. */
    private static boolean shows(MainActivity main, String part) {
        AppRun.layout(main);
        for (String text : texts(main.getWindow().getDecorView())) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** Job 45: a query typed in the search tab and submitted shows the composite results; a block's header its whole list. */
    @Test
    public void searchShowsCompositeResults() {
        MainActivity main = app.signIn();
        openTab(main, 2);
        SearchBarView bar = (SearchBarView) main.findViewById(R.id.search_searchBavView);
        bar.queryInput.requestFocus();
        AppRun.idle();
        bar.queryInput.setText("loop");
        bar.queryInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        boolean shown = AppRun.idleUntil(() -> shows(main, "The Loopbacks") && shows(main, "Accept Loop"), 15000);
        AppRun.screenshot(main, "search-results");
        assertTrue("search results not shown: " + texts(main.getWindow().getDecorView()), shown);
        // Back goes back within the tab: its first screen (popular queries) shows and the app stays open.
        main.onBackPressed();
        assertTrue("search tab's first screen not shown again", AppRun.idleUntil(() -> shows(main, "loopback") && !shows(main, "Accept Loop"), 10000));
        assertFalse("the app closes", main.isFinishing());
        // A results block's header opens that block's whole list for the query, under its own title.
        // The first screen is built anew, with its own search bar.
        SearchBarView again = (SearchBarView) main.findViewById(R.id.search_searchBavView);
        again.queryInput.requestFocus();
        AppRun.idle();
        again.queryInput.setText("rock");
        again.queryInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("playlists not found", AppRun.idleUntil(() -> shows(main, "Rock Essentials"), 15000));
        ((View) AppRun.findText(main.getWindow().getDecorView(), "Playlists").getParent()).performClick();
        assertTrue("playlist search not shown", AppRun.idleUntil(() -> shows(main, "2 playlists"), 10000));
        Toolbar toolbar = (Toolbar) AppRun.find(main.findViewById(R.id.main_container), v -> v instanceof Toolbar);
        assertEquals("Playlists", String.valueOf(toolbar.getTitle()));
        main.onBackPressed();
        main.onBackPressed();
        assertTrue("search tab's first screen not shown again", AppRun.idleUntil(() -> shows(main, "loopback") && !shows(main, "Rock Essentials"), 10000));
        // Back on the tab's first screen leaves the app, as before.
        main.onBackPressed();
        assertTrue("Back on the tab's first screen keeps the app open", main.isFinishing());
    }


    /**
     * Job 46: the search tab lists popular queries; typing shows the server's hints; a tapped hint
     * is searched and kept in the search history.
     */
    @Test
    public void hintsPopularQueriesAndHistory() {
        MainActivity main = app.signIn();
        openTab(main, 2);
        assertTrue("popular queries not shown", AppRun.idleUntil(() -> shows(main, "loopback"), 10000));
        SearchBarView bar = (SearchBarView) main.findViewById(R.id.search_searchBavView);
        bar.queryInput.requestFocus();
        AppRun.idle();
        bar.queryInput.setText("null");
        assertTrue("hints not shown", AppRun.idleUntil(() -> AppRun.findText(bar, "null quartet") != null, 10000));
        AppRun.findText(bar, "null quartet").performClick();
        assertTrue("hint not searched", AppRun.idleUntil(() -> shows(main, "Round Robin"), 15000));
        // The searched hint is kept in the search history (RECENT_QUERIES), newest first.
        assertEquals("null quartet", main.getAppComponent().recentQueriesSetting.get().items.get(0));
    }

    /**
     * Job 48: the home tab, shown first, lists the main feed's blocks (feed/main/get), with the album
     * covers fetched from the server drawn in their image views.
     */
    @Test
    public void homeTabShowsMainFeedBlocks() {
        MainActivity main = app.signIn();
        boolean shown = AppRun.idleUntil(() -> shows(main, "New releases") && shows(main, "Localhost Nights"), 15000);
        AppRun.screenshot(main, "home");
        assertTrue("home blocks not shown: " + texts(main.getWindow().getDecorView()), shown);
        // Popular now numbers its tracks from 1.
        View firstPopular = AppRun.find(main.getWindow().getDecorView(),
                v -> v instanceof TrackBlockView && AppRun.findText(v, "Midnight Listener") != null);
        assertTrue("first popular track not numbered 1", AppRun.findText(firstPopular, "1") != null);
        String cover = app.server.baseUrl() + "img/al1_";
        assertTrue("album cover not drawn", AppRun.idleUntil(() -> AppRun.find(main.getWindow().getDecorView(),
                v -> v instanceof SimpleDraweeView && ((SimpleDraweeView) v).getHierarchy().hasImage()
                        && String.valueOf(((SimpleDraweeView) v).getController()).contains(cover)) != null, 10000));
        // Further down, the Compilations, Popular albums, Genres and Artists blocks lay their rows out.
        RecyclerView home = homeList(main);
        assertTrue("compilations row not shown", scrollTo(main, home, () -> rowShows(home, R.id.compilations_block_list, "Rock Essentials")));
        assertTrue("popular albums not shown", scrollTo(main, home, () -> shows(main, "Popular albums")));
        // Each row lays out its cards side by side, the fourth genre and artist among them, and Jazz,
        // whose banner has no subtitle.
        assertTrue("genres row not shown", scrollTo(main, home, () -> rowShows(home, R.id.genres_recycler_view, "Guitars and drums")
                && rowShows(home, R.id.genres_recycler_view, "Synths") && rowShows(home, R.id.genres_recycler_view, "Jazz")));
        assertTrue("artists row not shown", scrollTo(main, home, () -> rowShows(home, R.id.artistsRecycler, "The Loopbacks")
                && rowShows(home, R.id.artistsRecycler, "Mira Sine")));
    }

    /** The home tab's list of blocks. */
    private static RecyclerView homeList(MainActivity main) {
        return (RecyclerView) AppRun.find(main.findViewById(R.id.main_container), v -> v instanceof RecyclerView);
    }

    /** Scrolls the list down until the condition holds. */
    private static boolean scrollTo(MainActivity main, RecyclerView list, BooleanSupplier shown) {
        return AppRun.idleUntil(() -> {
            AppRun.layout(main);
            if (shown.getAsBoolean()) {
                return true;
            }
            list.scrollBy(0, 300);
            return false;
        }, 10000);
    }

    /** Whether the inner list with that id is laid out with a height and shows text in a row. */
    private static boolean rowShows(View root, int rowListId, String text) {
        View row = AppRun.find(root, v -> v.getId() == rowListId);
        return row != null && row.getHeight() > 0 && AppRun.findText(row, text) != null;
    }

    /**
     * Job 48: the home tab's Popular albums header opens the top albums (music/topAlbums) inside the
     * tab; Back goes back to the home screen within the tab and leaves the app open.
     */
    @Test
    public void homePopularAlbumsOpenAndBack() {
        MainActivity main = app.signIn();
        assertTrue("home not shown", AppRun.idleUntil(() -> shows(main, "New releases"), 15000));
        assertTrue("popular albums not shown", scrollTo(main, homeList(main), () -> shows(main, "Popular albums")));
        View header = AppRun.findText(main.getWindow().getDecorView(), "Popular albums");
        LibraryJobsTest.tap(AppRun.findText((View) header.getParent(), "Show all"));
        // The list lays out the albums after the first (their cards do not fill the screen each).
        boolean shown = AppRun.idleUntil(() -> shows(main, "Top albums") && shows(main, "Localhost Nights") && shows(main, "Bound to 127")
                && !shows(main, "New releases"), 15000);
        assertTrue("top albums not shown: " + texts(main.getWindow().getDecorView()), shown);
        main.onBackPressed();
        assertTrue("home not shown again", AppRun.idleUntil(() -> shows(main, "New releases") && !shows(main, "Top albums"), 10000));
        assertFalse("the app closes", main.isFinishing());
    }

    /** Job 49: the feed tab shows the posts (authors and tracks) of followed users and friends (feed/social/get). */
    @Test
    public void feedTabShowsPosts() {
        MainActivity main = app.signIn();
        openTab(main, 1);
        boolean shown = AppRun.idleUntil(() -> shows(main, "Anna Rock") && shows(main, "Half Open") && shows(main, "Boris Jazz"), 15000);
        AppRun.screenshot(main, "feed");
        assertTrue("feed posts not shown: " + texts(main.getWindow().getDecorView()), shown);
        assertTrue("a post's text not shown", shows(main, "New favourite rock tracks, road trip ready"));
        // A post of the author's own, no repost, names its author once.
        View post = (View) AppRun.findText(main.getWindow().getDecorView(), "Boris Jazz").getParent();
        while (AppRun.findText(post, "Liked a jazz classic") == null) {
            post = (View) post.getParent();
        }
        int[] names = new int[1];
        AppRun.find(post, v -> v instanceof TextView && "Boris Jazz".equals(((TextView) v).getText().toString()) && ++names[0] > 1);
        assertEquals("the post is drawn as its own repost", 1, names[0]);
    }

    /** Job 49: a single post's link (boom://post/ID) opens that post (feed/get_entry) with its text and tracks. */
    @Test
    public void postLinkOpensThePost() {
        Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("boom://post/f2"))).setup();
        Intent startup = AppRun.awaitStarted(5000);
        MainActivity main = app.signIn(Robolectric.buildActivity(StartupActivity.class, startup).setup().get());
        boolean shown = AppRun.idleUntil(() -> shows(main, "Liked a jazz classic") && shows(main, "Blue Null"), 10000);
        assertTrue("the post not shown: " + texts(main.getWindow().getDecorView()), shown);
        assertFalse("other posts shown", shows(main, "New favourite rock tracks"));
    }
}
