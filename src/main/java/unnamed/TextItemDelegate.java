/*
 * Matches HeaderTitleItem entries, inflates R.layout.item_text for them and writes the item's text
 * into its text view, using the layout id as the view type.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Row that shows a HeaderTitleItem in a single text view.
 */
public final class TextItemDelegate implements RowRegistry.Row {

  @Override public final boolean matches(StableIdentity item) {
    return item instanceof HeaderTitleItem;
  }

  @Override public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
    // attachToRoot is false because the RecyclerView attaches the view itself.
    final View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_text, parent, false);
    return new TextItemViewHolder(view);
  }

  @Override public final void bindViewHolder(RecyclerView.ViewHolder baseHolder,
                                             PositionedItem<StableIdentity> searchItemPositionedItem) {
    // A holder or item of another type is logged through Logger.aw instead of crashing, which
    // leaves the view unbound.
    try {
      final TextItemViewHolder holder = (TextItemViewHolder) baseHolder;
      final HeaderTitleItem item = (HeaderTitleItem) searchItemPositionedItem.item;

      holder.titleView.setText(item.text);
    } catch (ClassCastException e) {
      Logger.aw(e);
    }
  }

  @Override public final int getViewType() {
    // Using the layout id keeps view types distinct as long as each row inflates a different
    // layout.
    return R.layout.item_text;
  }

  /**
   * This is an inner class, so each holder keeps a reference to its TextItemDelegate.
   */
  public final class TextItemViewHolder extends RowViewHolder<HeaderTitleItem> {

    final TextView titleView;

    public TextItemViewHolder(View itemView) {
      super(itemView);

      titleView = (TextView) itemView.findViewById(R.id.text_view);
    }
  }
}
