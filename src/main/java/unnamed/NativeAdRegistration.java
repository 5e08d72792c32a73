/*
 * On WC, registers the ad holder's item view with the NativeAd, passing a list made of the
 * holder's age view and the item view.
 */
package unnamed;

import android.view.View;

import com.my.target.nativeads.NativeAd;

import java.util.Arrays;

final class NativeAdRegistration implements lyp {

    private final AdPostViewHolder holder;

    private final NativeAd nativeAd;

    @Override
    public final void WC() {
        this.nativeAd.registerView(this.holder.itemView, Arrays.asList(new View[]{this.holder.ageView, this.holder.itemView}));
    }

    NativeAdRegistration(final AdPostViewHolder holder, final NativeAd nativeAd) {
        this.holder = holder;
        this.nativeAd = nativeAd;
    }

}
