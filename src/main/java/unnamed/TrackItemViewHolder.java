/*
 * Row holder for a banner item. It inflates the banner layout and keeps the title, subtitle, image
 * and background views for GradientItemAdapter to fill. dispatchClick hands the clicked banner to
 * the listener's bK, and the adapter calls it from the click handler on each row's background.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.R;

public final class TrackItemViewHolder extends BaseViewHolder {

    @NonNull
    final TextView titleView;
    @NonNull
    final TextView subtitleView;
    @NonNull
    final SimpleDraweeView imageView;
    /**
     * The background view, not itemView, receives both the gradient and the click handler.
     */
    @NonNull
    final View backgroundView;


    public TrackItemViewHolder(@NonNull final ViewGroup parent) {
        super(ViewUtils2.inflate(R.layout.view_banner_item, parent));
        titleView = (TextView) itemView.findViewById(R.id.playlist_item_title);
        subtitleView = (TextView) itemView.findViewById(R.id.playlist_item_subtitle);
        imageView = (SimpleDraweeView) itemView.findViewById(R.id.playlist_item_image);
        backgroundView = itemView.findViewById(R.id.playlist_item_bg);
    }

    static void dispatchClick(@NonNull final lyq<GradientBanner> classifierListener,
                              @NonNull final GradientBanner block) {
        classifierListener.bK(block);
    }
}
