/*
 * On every draw, hides the status bar and activates the toolbar controller while a promo item is
 * on screen, and shows the bar and deactivates the controller otherwise.
 */
package unnamed;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.ui.redesign.StatusBarView;

public final class StatusBarItemDecoration extends RecyclerView.ItemDecoration {

	private final StatusBarView statusBar;
	private final StatusBarController toolbarController;

	public StatusBarItemDecoration(StatusBarController toolbarController, StatusBarView statusBar) {
		this.toolbarController = toolbarController;
		this.statusBar = statusBar;
	}

	@Override
	public final void onDraw(Canvas canvas, RecyclerView view, RecyclerView.State state) {
		super.onDraw(canvas, view, state);
		int i = 0;
		while (i < view.getChildCount()) {
			View childAt = view.getChildAt(i);
			// Children whose bottom is at or above the list's top edge are skipped; the first
			// remaining promo row settles the result and ends the scan.
			if (childAt.getBottom() > 0) {
				RecyclerView.ViewHolder childViewHolder = view.getChildViewHolder(childAt);
				if (childViewHolder != null && childViewHolder.getItemViewType() == Feed.FeedType.PROMO.id) {
					statusBar.setVisibility(View.INVISIBLE);
					toolbarController.activate();
					return;
				}
			}
			i++;
		}
		statusBar.setVisibility(View.VISIBLE);
		toolbarController.deactivate();
	}
}
