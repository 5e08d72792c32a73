/*
 * Binds Artist items into artist block cells of a section list. Each holder is created with the
 * activity and the genre id given at construction. A bind sets the name and image, applies the
 * optional text colour and installs a popular-artist click listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

public final class ArtistsAdapter extends SectionItem {
    /**
     * Passed unchanged to every holder this adapter creates.
     */
    private final String genreId;
    public ScreenAnalyticData screenAnalyticData;
    private final MainActivity activity;
    private Integer textsColor;

    public ArtistsAdapter(BindingContext bindingContext, MainActivity mainActivity, String str) {
        super(bindingContext);
        this.activity = mainActivity;
        this.genreId = str;
    }

    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new ArtistsBlockViewHolder(this.bindingContext, ViewUtils2.inflate(R.layout.block_artists, viewGroup), this.activity, this.genreId);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public final void setScreenAnalyticData(ScreenAnalyticData screenAnalyticData) {
        this.screenAnalyticData = screenAnalyticData;
    }

    @Override
    protected final void bindItem(SectionItem.ItemViewHolder itemViewHolder, int i, Object obj) {
        ArtistsBlockViewHolder artistsBlockViewHolder = (ArtistsBlockViewHolder) itemViewHolder;
        Artist artist = (Artist) obj;
        super.bindItem(artistsBlockViewHolder, i, artist);
        // While unset, the block's text colour is left as it is; a colour set later reaches only
        // cells bound after it, since setTextsColor does not rebind.
        if (this.textsColor != null) {
            artistsBlockViewHolder.artistsBlockView.setTextsColor(this.textsColor.intValue());
        }
        artistsBlockViewHolder.artistsBlockView.setTitle(artist.name);
        artistsBlockViewHolder.artistsBlockView.setImage(artist);
        ViewUtils2.setOnClickAction(artistsBlockViewHolder.itemView, new ArtistPopularClickListener(artistsBlockViewHolder, artist));
    }

    public final void setTextsColor(int color) {
        this.textsColor = Integer.valueOf(color);
    }
}
