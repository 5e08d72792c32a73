/*
 * Maps each NativeAd to an lyb built from AdPostViewHolder.showAd, attaching NativeAdRegistration
 * for that ad through m and the ad's unregisterView through n; AdPostViewHolder applies it to its
 * adSubject.
 */
package unnamed;

import com.my.target.nativeads.NativeAd;

final class AdRegistrationFunction implements lyx {
    private final AdPostViewHolder holder;

    @Override
    public final Object bJ(Object object) {
        AdPostViewHolder postHolder = holder;
        NativeAd targetAd = (NativeAd) object;
        return lyb.a((lxz<NativeAd> e) -> AdPostViewHolder.showAd(targetAd, e),
                lxz.a.ERROR).m(new NativeAdRegistration(postHolder, targetAd)).n(targetAd::unregisterView);
    }

    AdRegistrationFunction(AdPostViewHolder holder) {
        this.holder = holder;
    }
}
