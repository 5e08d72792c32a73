/*
 * Implements every in-stream audio ad callback as an empty method, so a subclass overrides only
 * the events it cares about. Events it does not override, including failures reported through
 * onNoAd and onError, are silently ignored.
 */
package unnamed;

import com.my.target.ads.instream.InstreamAudioAd;

public class AudioAdListenerAdapter
    implements InstreamAudioAd.InstreamAudioAdListener {

    @Override public void onBannerStart(final InstreamAudioAd instreamAudioAd,
        final InstreamAudioAd.InstreamAudioAdBanner instreamAudioAdBanner) {

    }

    @Override public void onBannerComplete(final InstreamAudioAd instreamAudioAd,
        final InstreamAudioAd.InstreamAudioAdBanner instreamAudioAdBanner) {

    }

    @Override public void onLoad(final InstreamAudioAd instreamAudioAd) {

    }

    @Override public void onNoAd(final String s, final InstreamAudioAd instreamAudioAd) {

    }

    @Override public void onError(final String s, final InstreamAudioAd instreamAudioAd) {

    }

    @Override public void onBannerTimeLeftChange(final float v, final float v1,
        final InstreamAudioAd instreamAudioAd) {

    }

    @Override public void onComplete(final String type, final InstreamAudioAd ad) {

    }
}
