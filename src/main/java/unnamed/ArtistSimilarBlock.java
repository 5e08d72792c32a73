/*
 * Builds the similar-artists section of an artist screen from views in the parent layout. It finds
 * the header and the list, adds snap-to-center scrolling and turns off nested scrolling. It then
 * installs an ArtistsAdapter tagged with artist-screen similar-artists analytics data.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

/**
 * Block which shows similar artists
 */
public final class ArtistSimilarBlock implements BlockView {

    @NonNull
    final ArtistsAdapter adapter;
    @NonNull
    final RecyclerView list;
    @NonNull
    final HeaderBlockView header;

    /**
     * Creates new block
     * @param parentView - parent layout
     * @param bindingContext - context of bindings
     * @param activity - activity to start actions upon
     */
    public ArtistSimilarBlock(@NonNull final View parentView, @NonNull final BindingContext bindingContext,
                              @NonNull final MainActivity activity) {
        this.header = parentView.findViewById(R.id.artist_similar_header);
        this.list = parentView.findViewById(R.id.artist_similar_list);
        new SnapToCenterHelper().attachToRecyclerView(list);
        // Nested scrolling is disabled, so scrolls in this list are not handed to an outer
        // scrolling parent.
        list.setNestedScrollingEnabled(false);
        adapter = new ArtistsAdapter(bindingContext, activity, null);
        // Set before setAdapter so the adapter carries the similar-artists analytics tag from the
        // start.
        adapter.screenAnalyticData = new ScreenAnalyticData(ScreenType.ARTIST, EventName.artist_similar_artists);
        list.setAdapter(adapter);
    }

    @Override
    public final void setTitle(@NonNull final String title) {
        header.setHeader(title);
    }

}
