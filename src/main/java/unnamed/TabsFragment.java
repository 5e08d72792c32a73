/*
 * Builds a two-page pager of AddToPlaylistFragment screens, the first for MY playlists and the
 * second for FAVORITES. Each page gets a state carrying this screen's source, track list tag and
 * pending new playlist name. The openFavoritesTab flag selects page 1 instead of 0. The tab layout
 * is bound to the pager only when one exists.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

public class TabsFragment extends StatefulScreen<FavoritesTabState> {

    public TabsFragment(ScreenHost.ScreenFactory screenFactory, Bundle args) {
        super(screenFactory, args);
        final SettingsPagerAdapter adapter = new SettingsPagerAdapter(activity, appState,
                new SettingsPagerAdapter.TabDescriptor(AddToPlaylistFragment.class, buildPlaylistArgs(Playlist.PlaylistType.MY), R.string.tab_added_tracks),
                new SettingsPagerAdapter.TabDescriptor(AddToPlaylistFragment.class, buildPlaylistArgs(Playlist.PlaylistType.FAVORITES), R.string.tab_offline_tracks)
        );
        final ViewPager viewPager = (ViewPager) ViewUtils2.inflate(R.layout.screen_tabs_pager, getContainer());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(appState.getState().openFavoritesTab ? 1 : 0);
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    private AlbumTypeTrackListState buildPlaylistArgs(Playlist.PlaylistType type) {
        // The builder takes the source and type; the track list tag and newPlaylistName are copied
        // afterwards, so both tabs start from the same values held in this screen's state.
        final AlbumTypeTrackListState.Builder builder = new AlbumTypeTrackListState.Builder(appState.getState().source, type);
        builder.trackListTag = appState.getState().trackListTag;
        builder.newPlaylistName = appState.getState().newPlaylistName;
        return builder.build();
    }

    @Override
    protected final boolean hasTabs() {
        return true;
    }

    @Override
    protected final CharSequence getTitle() {
        return getString(R.string.tracks_list_add_to_playlist_header);
    }
}
