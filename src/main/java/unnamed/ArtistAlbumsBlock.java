package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

import java.util.Collection;

/**
 * Block, which displays artist's albums
 */
public final class ArtistAlbumsBlock implements BlockView {

    @NonNull
    private final AlbumCoverAdapter albumsAdapter;
    @NonNull
    private final RecyclerView albumsList;
    @NonNull
    final HeaderBlockView header;
    final boolean mainArtistAlbums;
    /**
     * Not set by the constructor. It is passed to the album list screen when the header link is
     * tapped, so set it before then.
     */
    boolean withSingles = true;

    /**
     * Creates new block
     * @param parentView - parent layout
     * @param bindingContext - context of bindings
     * @param activity - activity to begin actions with
     * @param mainArtistAlbums -- true if it is a list of main artist's albums
     */
    public ArtistAlbumsBlock(@NonNull final View parentView,
                             @NonNull final BindingContext bindingContext,
                             @NonNull final MainActivity activity, final boolean mainArtistAlbums) {
        // Main artist albums and other albums use different header and list views inside the same
        // parent.
        if (mainArtistAlbums) {
            this.header = parentView.findViewById(R.id.artist_albums_header);
            albumsList = parentView.findViewById(R.id.artist_albums_list);
        } else {
            this.header = parentView.findViewById(R.id.artist_other_albums_header);
            this.albumsList = parentView.findViewById(R.id.artist_other_albums_list);
        }
        this.mainArtistAlbums = mainArtistAlbums;
        // Snaps items to the start. Nested scrolling is off, so the list does not join the
        // parent's nested scrolling.
        new SnapToCenterHelper().attachToRecyclerView(albumsList);
        albumsList.setNestedScrollingEnabled(false);
        albumsAdapter = new AlbumCoverAdapter(bindingContext, activity);
        albumsAdapter.screenAnalyticData = new ScreenAnalyticData(ScreenType.ARTIST, EventName.artist_albums);
        albumsList.setAdapter(albumsAdapter);
    }

    /**
     * Fills list with albums or hides it if no albums
     * @param albums - albums to show
     * @param artistId - id of artist, default screen will contain all albums of this artist
     * @param activityHolder - activity holder
     */
    public final void showAlbums(@NonNull final Collection<Album> albums, @NonNull final String artistId,
                                 @NonNull final ActivityHolder<MainActivity> activityHolder) {
        // An empty collection hides both header and list. Items set earlier stay in the adapter.
        if (albums.isEmpty()) {
            header.setVisibility(View.GONE);
            albumsList.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.VISIBLE);
            // The link is replaced on each call, so it carries the latest artist id.
            header.setLinkClick(new ArtistAlbumsClickListener(this, activityHolder, artistId));
            albumsList.setVisibility(View.VISIBLE);
            albumsAdapter.setItems(albums);
        }
    }

    @Override
    public final void setTitle(@NonNull final String title) {
        header.setHeader(title);
    }

}
