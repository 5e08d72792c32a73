/*
 * Holds the title row's header block and subtitle view, looked up once by id in the inflated view,
 * for ProfileItemsAdapter to show, hide and fill from a TitleEvent.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.uma.plus.ui.redesign.HeaderBlockView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    final HeaderBlockView headerBlock;
    final TextView subtitleView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        this.headerBlock = (HeaderBlockView) itemView.findViewById(R.id.header_block_view);
        this.subtitleView = (TextView) itemView.findViewById(R.id.subtitle_view);
    }
}
