/*
 * Holds the views of one native-ad row in a feed and offers helpers that fill them from an ad
 * banner. The constructor finds the row's child views and wires adSubject to
 * AdRegistrationFunction, which calls showAd and NativeAdRegistration for each ad. It also binds
 * the account's suspended flag to MoreClickListener, which sets up the profile block's more
 * control from that flag. The static helpers build title and subtitle text from a banner. setImage
 * shows a banner image at that image's own aspect ratio.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.nativeads.models.ImageData;
import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.FeedPostProfileBlockView;

import java.util.Collections;

public final class AdPostViewHolder extends BaseViewHolder2 {
    /**
     * Ads are pushed in here; the constructor passes it, through AdRegistrationFunction with this
     * holder, to m.
     */
    public final mgf<NativeAd> adSubject;
    public final CounterTextFormatter votesFormatter;

    public final FeedPostProfileBlockView profileBlock;
    public final TextView titleView;
    public final TextView ageView;
    public final SimpleDraweeView imageView;
    public final RatingBar ratingBar;
    public final TextView categoryView;

    public AdPostViewHolder(@NonNull final BindingContext viewController, @NonNull final View itemView, @NonNull final MainActivity activity) {
        super(viewController, itemView);
        adSubject = mgf.create();

        profileBlock = itemView.findViewById(R.id.adProfileBlock);
        titleView = itemView.findViewById(R.id.adTitle);
        imageView = itemView.findViewById(R.id.adImage);
        ratingBar = itemView.findViewById(R.id.adRating);
        categoryView = itemView.findViewById(R.id.adCategory);
        ageView = itemView.findViewById(R.id.adAge);

        m(adSubject.A(new AdRegistrationFunction(this)));
        // Each suspended value arrives in MoreClickListener as a Boolean and later chooses which
        // dialog showTariffMenu opens.
        viewController.bind(activity.getComponent().dataComponent.accountStore.suspended,
                new MoreClickListener(this, itemView, activity));
        votesFormatter = new CounterTextFormatter(ContentType.VOTES, activity.getResources());
    }

    /**
     * AdRegistrationFunction calls this from its lyb.a callback and supplies e there.
     */
    static final void showAd(NativeAd targetAd, lxz<NativeAd> e) {
        e.cP(targetAd);
    }

    /**
     * Choosing the single entry opens SEIZED_BY_SUBSCRIPTION_SUSPEND when distributionBlocked is
     * true and NO_TARIFF_ERROR otherwise. The ternary unboxes the flag, so it must not be null.
     */
    static final void showTariffMenu(View itemView, MainActivity activity, Boolean distributionBlocked) {
        UiHelper.showListDialog(activity, Collections.singletonList(new ActionTextEvent(itemView.getContext().getString(R.string.ad_tariff_menu),
                        R.drawable.ic_toolbar_close,
                        () -> activity.dialogManager.showDialog(distributionBlocked ? DialogType.SEIZED_BY_SUBSCRIPTION_SUSPEND
                                : DialogType.NO_TARIFF_ERROR))));
    }

    public final void setImage(ImageData image) {
        // The float cast comes before the division, so a 1200x800 image gives 1.5 rather than the
        // integer result 1.
        imageView.setAspectRatio((float) image.getWidth() / image.getHeight());
        imageView.setImageURI(image.getUrl());
    }

    /**
     * Drops everything up to and including the first ']' of the banner title.
     */
    public static String cleanTitle(NativePromoBanner banner) {
        String title = banner.getTitle();
        // Null or empty titles and titles without ']' come back unchanged; for example "[Ad] Great
        // app " becomes "Great app".
        if (!TextUtils.isEmpty(title) && title.contains("]")) {
            return title.substring(title.indexOf(']') + 1).trim();
        } else {
            return title;
        }
    }

    /**
     * Category, then a space, then age restrictions: "Games" and "12+" give "Games 12+", category
     * alone gives "Games " with the trailing space, and neither gives an empty string.
     */
    public static String subtitle(NativePromoBanner banner) {
        StringBuilder subtitleFormatter = new StringBuilder();

        if (!TextUtils.isEmpty(banner.getCategory())) {
            subtitleFormatter.append(banner.getCategory());
            subtitleFormatter.append(' ');
        }

        if (!TextUtils.isEmpty(banner.getAgeRestrictions())) {
            subtitleFormatter.append(banner.getAgeRestrictions());
        }

        return subtitleFormatter.toString();
    }
}
