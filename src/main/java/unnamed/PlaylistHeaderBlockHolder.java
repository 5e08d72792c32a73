/*
 * Section item that only exposes the header_view_block HeaderBlockView, found once in the
 * constructor; it sets no content itself.
 */
package unnamed;

import android.view.View;

import com.uma.plus.ui.redesign.HeaderBlockView;

public final class PlaylistHeaderBlockHolder extends SectionItem.ItemViewHolder {

    public final HeaderBlockView headerBlock;

    public PlaylistHeaderBlockHolder(final BindingContext bindingContext, final View itemView) {
        super(bindingContext, itemView);
        headerBlock = (HeaderBlockView) itemView.findViewById(R.id.header_view_block);
    }
}
