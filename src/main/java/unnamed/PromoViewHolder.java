/*
 * View holder for one promo card. It inflates the promo item layout, sets its height and padding
 * from promoMode, finds the card, image and four text views, and creates a TrackActionsController
 * on the card. PromoAdapter fills these views on each bind. As a ProgressListener, it fades the
 * title and subtitle with progress, keeping the subtitle at 70% of the title's alpha.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.activities.MainActivity;

public final class PromoViewHolder extends BaseViewHolder2 implements ProgressListener {

    final View cardView;
    final SimpleDraweeView imageView;
    final TextView detailView;
    final TextView footerView;
    final TextView titleView;
    final TextView subtitleView;

    final TrackActionsController promoBlock;
    final ActivityHolder<MainActivity> activityHolder;
    final boolean promoMode;
    final String screenTag;

    public PromoViewHolder(final BindingContext sessionContext, final ViewGroup parent,
                           final ActivityHolder<MainActivity> activityHolder,
                           final MainActivity activity, final boolean promoMode, final String screenTag) {
        super(sessionContext, ViewUtils2.inflate(R.layout.item_promo, parent));

        this.screenTag = screenTag;
        // Promo mode has its own item height and bottom padding. The horizontal padding is the
        // same in both modes, and the top padding is always 0.
        itemView.getLayoutParams().height = itemView.getResources().getDimensionPixelOffset(promoMode
                ? R.dimen.promo_item_height_promo_mode : R.dimen.promo_item_height);
        int bottomPadding = itemView.getResources().getDimensionPixelOffset(promoMode
                ? R.dimen.promo_item_bottom_padding_promo_mode : R.dimen.promo_item_bottom_padding);
        int horizontalPadding = itemView.getResources().getDimensionPixelOffset(R.dimen.promo_item_horizontal_padding);
        itemView.setPadding(horizontalPadding, 0, horizontalPadding, bottomPadding);
        this.activityHolder = activityHolder;
        this.promoMode = promoMode;
        cardView = itemView.findViewById(R.id.li_f_promo_card);
        imageView = (SimpleDraweeView) cardView.findViewById(R.id.li_f_promo_image);
        detailView = (TextView) cardView.findViewById(R.id.li_f_promo_detail_overlay);
        footerView = (TextView) cardView.findViewById(R.id.li_f_promo_overlay_text);
        titleView = (TextView) itemView.findViewById(R.id.li_f_promo_title);
        subtitleView = (TextView) itemView.findViewById(R.id.li_f_promo_subtitle);

        // The controller gets the card view and the activity; PromoAdapter later shows it with a
        // track source or hides it, per promo.
        promoBlock = new TrackActionsController(sessionContext, cardView, activity);
    }

    @Override
    public final void onProgress(final float progress) {
        // bee.f receives progress * 1.2 - 0.2 with bounds 0 and 1. Progress 0 gives -0.2, 0.5
        // gives 0.4, and 1 gives 1.0.
        final float titleAlpha = bee.f(progress * 1.2f - 0.2f, 0.0f, 1.0f);

        titleView.setAlpha(titleAlpha);
        subtitleView.setAlpha(0.7f * titleAlpha);
    }
}
