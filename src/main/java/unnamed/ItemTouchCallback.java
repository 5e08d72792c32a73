/*
 * Handles reordering of track rows. Rows that are not edit-mode type 7 get 0 from the
 * single-holder check. A move between two PlaylistViewHolder rows is applied to the adapter's
 * track list. PlaylistViewHolder rows are highlighted in action state 2 and cleared in the clear
 * step; other holders get the superclass handling.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class ItemTouchCallback extends qv.d {
  @Override
  public final boolean ja() {
    return false;
  }

  @Override
  public final void jf() {
  }

  @Override
  public final int a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    // Rows of any view type but 7 return 0 here; 7 is the type EditModeTrackAdapter uses in edit mode.
    if (viewHolder.getItemViewType() != 7) {
      return 0;
    }
    return super.a(recyclerView, viewHolder);
  }

  @Override
  public final boolean a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    if ((viewHolder instanceof PlaylistViewHolder) && (target instanceof PlaylistViewHolder)) {
      int from = viewHolder.getAdapterPosition();
      int to = target.getAdapterPosition();
      // -1 is RecyclerView's position for a holder no longer bound to an item; such pairs are
      // refused with false.
      if (from != -1 && to != -1) {
        // The cast assumes the RecyclerView's adapter is a EditModeTrackAdapter.
        TrackList trackList = ((EditModeTrackAdapter) recyclerView.getAdapter()).getTrackList();
        // With no track list, nothing is reordered, yet the method still returns true.
        if (trackList != null) {
          trackList.moveItem(from, to);
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void c(RecyclerView.ViewHolder viewHolder, int actionState) {
    // Only action state 2 gets the highlight, and it skips the superclass; all other states go to
    // super.
    if (actionState == 2) {
      if (viewHolder instanceof PlaylistViewHolder) {
        ((PlaylistViewHolder) viewHolder).highlight();
      }
    } else {
      super.c(viewHolder, actionState);
    }
  }

  @Override
  public final void d(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    // PlaylistViewHolder rows clear their own highlight and skip the superclass handling.
    if (viewHolder instanceof PlaylistViewHolder) {
      ((PlaylistViewHolder) viewHolder).clearHighlight();
    } else {
      super.d(recyclerView, viewHolder);
    }
  }
}
