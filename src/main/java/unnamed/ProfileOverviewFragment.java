package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.views.LoadingContentView;

import java.util.ArrayList;

/**
 * The "lists" tab of a profile: the playlists the profile's user owns, page by page. The user is
 * the one of the ProfileFragment this tab is nested in.
 */
public class ProfileOverviewFragment extends StatefulScreen<PlaylistRangeState> {

    /** getUserPlaylists answers 200 playlists a page. */
    private static final int PAGE_SIZE = 200;

    public ProfileOverviewFragment(ScreenHost.ScreenFactory factory, Bundle args) {
        super(factory, args);
        final LoadingContentView contentView = ViewUtils2.inflate(R.layout.list, getContainer());
        final RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        final ProfilePlaylistsAdapter playlistsAdapter = new ProfilePlaylistsAdapter(this,
                (LinearLayoutManager) recyclerView.getLayoutManager(), activity);
        recyclerView.setAdapter(playlistsAdapter);
        final String ownerId = ((ProfileState) fragment.getParent().getState()).profileChangeable.get().id;
        final VkMusicApiClient apiClient = getComponent().dataComponent.cacheStore;
        // Each page's reference is the offset of the next one.
        final PlaylistLoadingMoreList playlists = new PlaylistLoadingMoreList(page -> {
            final int offset = ValueHolderUnwrapper.getValueOrDefault(page);
            return apiClient.getUserPlaylists(ownerId, offset).toObservable()
                    .map(loaded -> new PlaylistPageReference(loaded, offset + PAGE_SIZE));
        }, new ArrayList<>(), 0);
        playlistsAdapter.setItems(playlists);
        subscribe(playlists.loadItem(0).doOnSubscribe(contentView::showLoading),
                playlist -> {
                    if (playlist == null) {
                        contentView.showMessage(R.string.no_playlists);
                    } else {
                        contentView.showContent();
                    }
                },
                contentView::showError);
    }
}
