/*
 * Search preview block for artists. Its rows are created through createItemView. When items are
 * set, each row's profile view gets the artist's name and avatar, and an ArtistClickListener makes
 * the row open that artist. The activity holder is package-visible so that listener can build its
 * navigator.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.ProfileBlockView;

public final class SearchArtistsBlock extends SearchPreviewBlock<Artist>
{
    final ActivityHolder<MainActivity> activityRef;

    public SearchArtistsBlock(Context context,
                              SearchScreen searchScreen,
                              ActivityHolder<MainActivity> activityRef,
                              SearchType searchType)
    {
        super(context, searchScreen, searchType, R.string.artists_title);
        this.activityRef = activityRef;
    }

    @Override
    protected final View createItemView()
    {
        // Rows reuse the search_track_item layout. Inflating into itemsContainer is what adds the
        // row to the block, as SearchPreviewBlock expects.
        return ViewUtils2.inflate(R.layout.search_track_item, itemsContainer);
    }

    @Override
    protected final void bindItem(View itemView, int position, ItemList<Artist> items)
    {
        final ProfileBlockView profileView = (ProfileBlockView) itemView.findViewById(R.id.search_profile_block);
        final Artist artist = items.items.get(position);

        profileView.setName(artist.name);
        profileView.setAvatar(artist);
        ViewUtils2.setOnClick(itemView, new ArtistClickListener(this, artist));
    }
}
