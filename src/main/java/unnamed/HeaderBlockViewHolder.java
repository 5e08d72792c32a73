/*
 * Playlists header row for the feed: a titled block above a horizontal list of playlists. A click
 * on a playlist goes through HeaderItemClickListener, which opens it via activityRef.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

public final class HeaderBlockViewHolder extends BaseViewHolder2 {

  public final HeaderAdapter adapter;
  public final HeaderBlockView headerBlock;
  /**
   * Read by the click and list callbacks, which open screens through it.
   */
  final ActivityHolder<MainActivity> activityRef;

  public HeaderBlockViewHolder(BindingContext binding, View itemView, MainActivity activity) {
    super(binding, itemView);

    /* Configure header background */
    itemView.setBackgroundColor(ThemeUtils.resolveAttrLoose(activity, R.attr.mainBackgroundColor));
    // Adds header_footer_margin to the existing bottom padding and keeps the other three sides
    // unchanged.
    itemView.setPadding(
        itemView.getPaddingLeft(),
        itemView.getPaddingTop(),
        itemView.getPaddingRight(),
        itemView.getPaddingBottom() + itemView.getResources().getDimensionPixelOffset(R.dimen.header_footer_margin)
    );

    /* Setup adapter for playlists */
    activityRef = activity.activityHolder;
    this.headerBlock = (HeaderBlockView) itemView.findViewById(R.id.header_block);
    RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.playlists_block);
    // The cast requires playlists_block to have a LinearLayoutManager; any other manager type
    // throws ClassCastException here.
    adapter = new HeaderAdapter(binding, HeaderAdapter.Orientation.HORIZONTAL, activity, (LinearLayoutManager) recyclerView.getLayoutManager(), false);
    adapter.setOnItemClick(new HeaderItemClickListener(this));
    recyclerView.setAdapter(adapter);

    /* Disable nested scrolling of the inner list */
    recyclerView.setNestedScrollingEnabled(false);

    /* Set header title */
    ((HeaderBlockView) itemView.findViewById(R.id.header_block)).setHeader(R.string.header_playlists);
  }

}
