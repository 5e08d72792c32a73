/*
 * Screen that shows a fixed list of playlists from its state. The constructor inflates the list
 * layout and shows its content at once, since nothing is loaded here, then hands the state's
 * playlists to a PlaylistListAdapter set on the recycler.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.views.LoadingContentView;

public class PlaylistListFragment extends StatefulScreen<PlaylistListState> {

    public PlaylistListFragment(ScreenHost.ScreenFactory screenFactory, Bundle bundle) {
        super(screenFactory, bundle);

        LoadingContentView root = (LoadingContentView) ViewUtils2.inflateLayout(R.layout.screen_albums_list, getContainer());
        root.showContent();
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recycler);
        PlaylistListAdapter adapter =
                new PlaylistListAdapter(this, activity, (LinearLayoutManager) recyclerView.getLayoutManager());
        adapter.setItems(stateHolder.getState().playlists);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected final CharSequence getTitle() {
        return getString(R.string.playlists_list_title);
    }
}
