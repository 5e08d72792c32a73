/*
 * Row holder for one trend card that keeps the title and description views for TrendsAdapter to
 * fill. dispatchClick hands the clicked album block to the listener's bK, and the adapter calls it
 * from each card's click handler.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uma.plus.R;

public final class TrendItemViewHolder extends BaseViewHolder {

    @NonNull
    final TextView titleView;
    @NonNull
    final TextView descriptionView;

    public TrendItemViewHolder(@NonNull final ViewGroup parent) {
        super(ViewUtils2.inflate(R.layout.view_trend_item, parent));
        titleView = (TextView) itemView.findViewById(R.id.trend_title);
        descriptionView = (TextView) itemView.findViewById(R.id.trend_description);
    }

    static void dispatchClick(@NonNull final lyq<AlbumBlock> classifierListener,
                              @NonNull final AlbumBlock block) {
        classifierListener.bK(block);
    }
}
