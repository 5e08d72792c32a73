/*
 * Maps each ad slot index to a new NativeAdLoader stream in BUFFER mode. The index value is
 * ignored, so every slot makes its own ad request.
 */
package unnamed;

import com.my.target.nativeads.NativeAd;

import lombok.val;

final class AdBufferFunction implements lyx<Integer, lyb<NativeAd>> {
    private final AdMixedPageLoader loader;

    @Override
    public final lyb<NativeAd> bJ(final Integer value) {
        return lyb.a(new NativeAdLoader(loader), lxz.a.BUFFER);
    }

    /**
     * Constructs AdBufferFunction.
     */
    AdBufferFunction(final AdMixedPageLoader loader) {
        super();
        this.loader = loader;
    }
}
