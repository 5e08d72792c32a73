/*
 * Holds the generic header block view, found by id, and a showAll flag fixed at construction; it
 * has no binding logic of its own.
 */
package unnamed;

import android.view.View;

import com.uma.plus.ui.redesign.HeaderBlockView;

public final class GenericHeaderViewHolder<T extends TrackContainer> extends BaseViewHolder2 {

    public final boolean showAll;

    public final HeaderBlockView headerBlock;

    public GenericHeaderViewHolder(final View itemView, final BindingContext bindingContext, final boolean showAll) {
        super(bindingContext, itemView);
        this.showAll = showAll;
        this.headerBlock = (HeaderBlockView) itemView.findViewById(R.id.generic_header_block);
    }

}
