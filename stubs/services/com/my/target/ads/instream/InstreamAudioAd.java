// Stands in for the ad SDK's in-stream audio ad: no ad is ever to be had, so load() answers onNoAd.
package com.my.target.ads.instream;

import android.content.Context;

import com.my.target.ads.CustomParams;
import com.my.target.ads.instream.models.InstreamAdCompanionBanner;

import java.util.List;

public class InstreamAudioAd {
    private final CustomParams customParams = new CustomParams();
    private InstreamAudioAdPlayer player;
    private InstreamAudioAdListener listener;

    public InstreamAudioAd(int slotId, Context context) {
    }

    public CustomParams getCustomParams() {
        return customParams;
    }

    public void setPlayer(InstreamAudioAdPlayer player) {
        this.player = player;
    }

    public InstreamAudioAdPlayer getPlayer() {
        return player;
    }

    public void setListener(InstreamAudioAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onNoAd("No ad", this);
        }
    }

    // Nothing was loaded, so there is no banner to start or pause.
    public void startPreroll() {
    }

    public void pause() {
    }

    public interface InstreamAudioAdListener {
        void onLoad(InstreamAudioAd ad);

        void onNoAd(String reason, InstreamAudioAd ad);

        void onError(String reason, InstreamAudioAd ad);

        void onBannerStart(InstreamAudioAd ad, InstreamAudioAdBanner banner);

        void onBannerComplete(InstreamAudioAd ad, InstreamAudioAdBanner banner);

        void onBannerTimeLeftChange(float timeLeft, float duration, InstreamAudioAd ad);

        void onComplete(String section, InstreamAudioAd ad);
    }

    public static class InstreamAudioAdBanner {
        private String adText;
        private float duration;
        private List<InstreamAdCompanionBanner> companionBanners;

        public String getAdText() {
            return adText;
        }

        public float getDuration() {
            return duration;
        }

        public List<InstreamAdCompanionBanner> getInstreamAdCompanionBanners() {
            return companionBanners;
        }
    }
}
