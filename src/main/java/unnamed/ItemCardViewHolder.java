/*
 * Section item card with a cover image, an overlay view, a second image and a title text, all
 * found by id in the constructor. It binds nothing itself. ArtistClickAction uses its
 * package-private navigator to open a compilation screen.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.activities.MainActivity;

public final class ItemCardViewHolder extends SectionItem.ItemViewHolder {

    final ActivityHolder<MainActivity> navigator;
    public final SimpleDraweeView coverImage;
    public final View overlayView;
    public final SimpleDraweeView secondaryImage;
    public final TextView titleText;

    public ItemCardViewHolder(final BindingContext bindingContext, final View itemView, final ActivityHolder<MainActivity> navigator) {
        super(bindingContext, itemView);
        coverImage = (SimpleDraweeView) itemView.findViewById(R.id.coverImageView);
        overlayView = itemView.findViewById(R.id.overlay);
        secondaryImage = (SimpleDraweeView) itemView.findViewById(R.id.imageView);
        titleText = (TextView) itemView.findViewById(R.id.headerTextView);
        this.navigator = navigator;
    }

}
