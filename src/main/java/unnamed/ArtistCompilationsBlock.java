/*
 * Builds the compilations section of an artist screen from views already present in the parent
 * layout. It looks up the header and the list, attaches snap-to-center scrolling and disables
 * nested scrolling. It then installs an AlbumAdapter tagged with artist-compilations analytics
 * data.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

/**
 * Block, which shows artist's compilations
 */
public final class ArtistCompilationsBlock implements BlockView {

    @NonNull
    final HeaderBlockView header;
    @NonNull
    final RecyclerView list;
    @NonNull
    final AlbumAdapter adapter;

    /**
     * Constructs new block
     * @param parentView - parent layout
     * @param bindingContext - context of bindings
     * @param activity - activity to start actions upon
     */
    public ArtistCompilationsBlock(@NonNull final View parentView, @NonNull final BindingContext bindingContext,
                                   @NonNull final MainActivity activity) {
        this.header = parentView.findViewById(R.id.artist_compilations_header);
        this.list = parentView.findViewById(R.id.artist_compilations_list);
        new SnapToCenterHelper().attachToRecyclerView(list);
        // With nested scrolling off, scrolls in this list are not passed to an enclosing scrolling
        // parent.
        list.setNestedScrollingEnabled(false);
        adapter = new AlbumAdapter(bindingContext, activity, null);
        // The analytics data is set before the adapter is attached, tagging it as the artist
        // screen's compilations section.
        adapter.screenAnalyticData = new ScreenAnalyticData(ScreenType.ARTIST, EventName.artist_compilations);
        list.setAdapter(adapter);
    }

    @Override
    public final void setTitle(@NonNull final String title) {
        header.setHeader(title);
    }

}
