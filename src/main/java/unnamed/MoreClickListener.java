package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;

/**
 * Receives each suspended-flag value that AdPostViewHolder binds to, and each time sets the
 * profile block's more control to an ActivityClickListener holding the row view, the activity and
 * that flag. A value of any other type fails the Boolean cast.
 */
final class MoreClickListener implements lyq {
    private final AdPostViewHolder holder;
    private final View view;
    private final MainActivity activity;

    @Override
    public final void bK(Object object) {
        AdPostViewHolder adPostViewHolder = holder;
        View itemView = this.view;
        MainActivity dependency = this.activity;
        Boolean distributionBlocked = (Boolean) object;

        adPostViewHolder.profileBlock.setMoreVisibilityAndClick(new ActivityClickListener(itemView, dependency, distributionBlocked));
    }

    MoreClickListener(AdPostViewHolder holder, View view, MainActivity activity) {
        this.holder = holder;
        this.view = view;
        this.activity = activity;
    }
}
