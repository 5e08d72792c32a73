package com.uma.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uma.plus.activities.DeepLinkActivity;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.activities.StartupActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Playlists, albums and artists as a user reaches them (jobs 28-37), against the stand-in music API.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaylistJobsTest {
    private final AppRun app = new AppRun();

    @After
    public void stopServer() {
        app.stop();
    }

    /** Job 28: an album link (boom://album/ID) opens the album page: its header, track count and track rows. */
    @Test
    public void albumLinkOpensAlbumPage() {
        MainActivity main = openLink("boom://album/al1");
        View root = main.getWindow().getDecorView();
        boolean shown = AppRun.idleUntil(() -> hasText(root, "Localhost Nights", true), 10000);
        assertTrue("the album page is not shown", shown);
        assertTrue(hasText(root, "The Loopbacks", true));
        // Drawn on a phone-sized window, the list lays out the rows below the header.
        AppRun.screenshot(main, "album");
        assertTrue(hasText(root, "5 tracks", true));
        assertTrue("no shuffle button", hasText(root, "Shuffle all", true));
        // The rows hold the album's tracks (a row becomes visible once its track state arrives).
        assertTrue(hasText(root, "Accept Loop", false));
        // A bottom tab tap over the page shows that tab: the library, not the album.
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(3).performClick();
        boolean tab = AppRun.idleUntil(() -> hasText(root, "Road Trip", true) && !hasText(root, "5 tracks", true), 10000);
        assertTrue("the album page stays over the tab", tab);
    }

    /** Job 28: a user playlist link (boom://user_playlist/ID) opens the playlist page with its tracks. */
    @Test
    public void playlistLinkOpensPlaylistPage() {
        MainActivity main = openLink("boom://user_playlist/p1");
        View root = main.getWindow().getDecorView();
        boolean shown = AppRun.idleUntil(() -> hasText(root, "Road Trip", true), 10000);
        assertTrue("the playlist page is not shown", shown);
        AppRun.screenshot(main, "playlist");
        // The rows hold the playlist's tracks, not those of My music.
        assertTrue(hasText(root, "Sine of the Times", false));
        assertFalse(hasText(root, "Midnight Listener", false));
        // Below them, the similar playlists block lays out its row, the playlists side by side.
        assertTrue("no similar playlists row", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            View block = main.findViewById(R.id.playlists_block);
            return block != null && block.getHeight() > 0 && hasText(block, "Anna's Rock", true) && hasText(block, "Folk at dawn", true);
        }, 10000));
        // Its header reads Playlists, with Show all as its action.
        HeaderBlockView header = ((View) main.findViewById(R.id.playlists_block).getParent()).findViewById(R.id.header_block);
        assertEquals("Playlists", String.valueOf(header.getHeader()));
        assertTrue(hasText(header, "Show all", true));
    }

    /** Job 33: Follow on the album page follows the album on the server; the button then unfollows it. */
    @Test
    public void followAlbumFromItsPage() {
        MainActivity main = openLink("boom://album/al2");
        View root = main.getWindow().getDecorView();
        assertTrue("the album page is not shown", AppRun.idleUntil(() -> hasText(root, "Bound to 127", true), 10000));
        AppRun.clickText(main, "Follow");
        boolean followed = AppRun.idleUntil(() -> hasText(root, "Unfollow", true), 10000);
        AppRun.screenshot(main, "album-followed");
        assertTrue("the album is not shown as followed", followed);
        AppRun.clickText(main, "Unfollow");
        assertTrue("the album is not shown as unfollowed", AppRun.idleUntil(() -> hasText(root, "Follow", true), 10000));
    }

    /**
     * Job 34: an artist link (boom://artist/ID) opens the artist page: its last release, popular
     * tracks, albums, compilations, similar artists and groups (artist/composite). The groups header
     * opens the groups list, whose follow button follows the group (subscriptions/add) and unfollows
     * it; a similar artist opens that artist's page.
     */
    @Test
    public void artistLinkOpensArtistPage() {
        MainActivity main = openLink("boom://artist/a4");
        View root = main.getWindow().getDecorView();
        boolean shown = AppRun.idleUntil(() -> hasText(root, "Popular tracks", true) && hasText(root, "Sine of the Times", true), 10000);
        assertTrue("the artist page is not shown", shown);
        AppRun.layout(main);
        AppRun.screenshot(main, "artist");
        assertTrue(hasText(root, "Albums", true) && hasText(root, "Sine Waves", true));
        assertTrue(hasText(main.findViewById(R.id.artist_featured_album_cover), "Keep-Alive", true));
        assertTrue(hasText(root, "Compilations", true) && hasText(root, "Electronic Mood", true));
        assertTrue(hasText(root, "Similar artists", true) && hasText(main.findViewById(R.id.artist_similar_list), "Port Zero", true));
        LibraryJobsTest.tap(AppRun.findText(root, "Groups"));
        assertTrue("the groups list is not shown", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return hasText(root, "Stand-in Records", true) && !hasText(root, "Popular tracks", true);
        }, 10000));
        AppRun.clickText(main, "Follow");
        assertTrue("not followed", AppRun.idleUntil(() -> app.server.subscriptions("1").contains("-10") && hasText(root, "Following", true), 10000));
        AppRun.clickText(main, "Following");
        assertTrue("not unfollowed", AppRun.idleUntil(() -> !app.server.subscriptions("1").contains("-10") && hasText(root, "Follow", true), 10000));
        main.onBackPressed();
        assertTrue("the artist page is not shown again", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return hasText(root, "Port Zero", true);
        }, 10000));
        LibraryJobsTest.tap(AppRun.findText(main.findViewById(R.id.artist_similar_list), "Port Zero"));
        assertTrue("the similar artist's page is not shown", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return hasText(root, "Ephemeral Ports", true) && !hasText(root, "Sine Waves", true);
        }, 10000));
    }

    /** The app's own path for a link: DeepLinkActivity, startup with the link, sign-in, main screen. */
    private MainActivity openLink(String link) {
        Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        Intent startupIntent = AppRun.awaitStarted(5000);
        assertEquals(StartupActivity.class.getName(), startupIntent.getComponent().getClassName());
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, startupIntent).setup().get();
        AppRun.idle();
        return app.signIn(startup);
    }

    /** Whether a TextView under root holds text (shown: only among views on screen). */
    private static boolean hasText(View root, String text, boolean shown) {
        if (shown) {
            return AppRun.find(root, v -> v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) != null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (hasText(((ViewGroup) root).getChildAt(i), text, false)) {
                    return true;
                }
            }
        }
        return false;
    }
}
