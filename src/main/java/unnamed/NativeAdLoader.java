/*
 * Starts one native ad request per subscription, using the context of the AdMixedPageLoader it was
 * given. A loaded ad is passed to the emitter with cP and then followed by ate. When no ad comes,
 * only ate is called, so that slot adds nothing to the ad list. Clicks are ignored.
 */
package unnamed;

import com.my.target.nativeads.NativeAd;

import lombok.val;

final class NativeAdLoader implements lyq<lxz<NativeAd>> {
    private final AdMixedPageLoader loader;

    @Override
    public final void bK(final lxz<NativeAd> emitter) {
        final NativeAd ad = new NativeAd(86242, loader.context);
        ad.setListener(new NativeAd.NativeAdListener() {
            @Override
            public void onLoad(com.my.target.core.facades.b ad) {
                emitter.cP((NativeAd) ad);
                emitter.ate();
            }

            @Override
            public void onNoAd(String reason, com.my.target.core.facades.b ad) {
                emitter.ate();
            }

            @Override
            public void onClick(com.my.target.core.facades.b ad) {

            }
        });
        ad.load();
    }

    /**
     * Constructs NativeAdLoader.
     */
    NativeAdLoader(final AdMixedPageLoader loader) {
        super();
        this.loader = loader;
    }
}
