/*
 * Click listener that, on any click, calls AdPostViewHolder.showTariffMenu with the view, activity
 * and favorite flag captured at construction; the view passed to onClick is not used.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;

final class ActivityClickListener implements View.OnClickListener {
    private final View clickedView;
    private final MainActivity activity;
    private final Boolean isFavorite;

    ActivityClickListener(final View clickedView, final MainActivity activity, final Boolean isFavorite) {
        this.clickedView = clickedView;
        this.activity = activity;
        this.isFavorite = isFavorite;
    }

    @Override
    public final void onClick(final View view) {
        AdPostViewHolder.showTariffMenu(clickedView, activity, isFavorite);
    }
}
