/*
 * Reuses the artist track screen but fetches each page through a public page request for the
 * artist at the given offset, and tags the screen as singles for analytics.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public class ArtistSinglesFragment extends ArtistPopularFragment {
    public ArtistSinglesFragment(ScreenHost.ScreenFactory creator, Bundle args) {
        super(creator, args);
    }

    @Override
    protected final lyb<List<Track>> loadPage(int offset) {
        VkMusicApiClient client = getComponent().dataComponent.cacheStore;
        String artistId = appState.state().artistId;
        // Offset paging, appending and result handling stay in the parent class.
        return lyf.g(client.unwrapSingle(new FetchPublicPage(client, artistId, offset)));
    }

    @Override
    protected final ScreenAnalyticData getSectionHeader() {
        return new ScreenAnalyticData(ScreenType.ARTIST_SINGLES, EventName.artist_singles);
    }
}
