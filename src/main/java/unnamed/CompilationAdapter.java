/*
 * Binds Tile items into compilation cards of a section list, and each holder gets the activity
 * holder for navigation. A bind sets the title and shows or hides the cover and icon images,
 * depending on whether the tile has them. When the tile has exactly two gradient entries, it
 * paints a two-colour ripple background over the card. Last, it installs a click action for the
 * tile.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

public final class CompilationAdapter extends SectionItem {
    private final ActivityHolder<MainActivity> navigator;

    public CompilationAdapter(BindingContext bindingContext, ActivityHolder<MainActivity> activityHolder) {
        super(bindingContext);
        this.navigator = activityHolder;
    }

    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new ItemCardViewHolder(this.bindingContext, ViewUtils2.inflate(R.layout.item_compilation_card, viewGroup), this.navigator);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    protected final void bindItem(SectionItem.ItemViewHolder itemViewHolder, int i, Object obj) {
        ItemCardViewHolder compilationCardViewHolder = (ItemCardViewHolder) itemViewHolder;
        Tile tile = (Tile) obj;
        super.bindItem(compilationCardViewHolder, i, tile);
        compilationCardViewHolder.titleText.setText(tile.title);
        if (tile.getImageImageObject() != null) {
            ImageBinder.bind(compilationCardViewHolder.coverImage, tile.getImageImageObject());
            // 0 is View.VISIBLE and 8 is View.GONE, so a tile without an image takes no space for
            // it.
            compilationCardViewHolder.coverImage.setVisibility(0);
        } else {
            compilationCardViewHolder.coverImage.setVisibility(8);
        }
        if (tile.getIconImageObject() != null) {
            ImageBinder.bind(compilationCardViewHolder.secondaryImage, tile.getIconImageObject());
            compilationCardViewHolder.secondaryImage.setVisibility(0);
        } else {
            compilationCardViewHolder.secondaryImage.setVisibility(8);
        }
        // With any other gradient size, the overlay background is not touched here.
        if (tile.getGradient().size() == 2) {
            // Each gradient entry is parsed with 0 given as the fallback value.
            compilationCardViewHolder.overlayView.setBackground(BackgroundDrawables.createRippleDrawable(compilationCardViewHolder.itemView.getContext(), new int[]{UiHelper.parseColorOr(tile.getGradient().get(0), 0), UiHelper.parseColorOr(tile.getGradient().get(1), 0)}));
        }
        ViewUtils2.setOnClickAction(compilationCardViewHolder.itemView, new ArtistClickAction(compilationCardViewHolder, tile));
    }
}
