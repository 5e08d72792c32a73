/*
 * Holds a section row's artist block together with what ArtistPopularClickListener reads: a
 * PlaylistNavigator over the activity's holder for opening artists, and an optional genre id. When
 * that id is null, genre analytics and genre placement are skipped.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.ArtistHorizontalBlockView;

public final class ArtistsBlockViewHolder extends SectionItem.ItemViewHolder {
    final String genreId;
    final PlaylistNavigator artistClickHandler;
    public final ArtistHorizontalBlockView artistsBlockView;

    public ArtistsBlockViewHolder(@NonNull final BindingContext viewController, @NonNull final View itemView,
                                  @NonNull final MainActivity activity, String genreId) {
        super(viewController, itemView);
        artistClickHandler = new PlaylistNavigator(activity.activityHolder);
        artistsBlockView = itemView.findViewById(R.id.artistsBlock);
        this.genreId = genreId;
    }
}
