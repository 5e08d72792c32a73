/*
 * Accepts only the child bound to adapter position 0; a child with no current adapter position
 * reports -1 and is rejected.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class FirstItemPredicate implements ChildPredicate {

  public static final FirstItemPredicate INSTANCE = new FirstItemPredicate();

  @Override public final boolean shouldDecorate(RecyclerView recyclerView, View view) {
    final RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
    return childViewHolder.getAdapterPosition() == 0;
  }
}
