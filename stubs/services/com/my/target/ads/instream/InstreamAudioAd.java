// Stands in for the ad SDK's in-stream audio ad. Each load() is kept in a record (its custom params)
// and answered "no ad", unless a test has given the next request an ad (serveAdForTest): that one
// loads, its preroll starts a banner and has the player play its audio, and the banner completes
// once the player's elapsed time reaches the ad's duration. Callbacks come on the main looper.
package com.my.target.ads.instream;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.my.target.ads.CustomParams;
import com.my.target.ads.instream.models.InstreamAdCompanionBanner;

import java.util.ArrayList;
import java.util.List;

public class InstreamAudioAd {
    private static final List<CustomParams> requests = new ArrayList<>();
    private static InstreamAudioAdBanner nextBanner;
    private static Uri nextAudio;

    private final CustomParams customParams = new CustomParams();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = this::checkProgress;
    private InstreamAudioAdPlayer player;
    private InstreamAudioAdListener listener;
    private InstreamAudioAdBanner banner;
    private Uri audio;

    // The player tells when the ad's audio plays; while it does, its elapsed time is watched.
    private final InstreamAudioAdPlayer.AdPlayerListener playerListener = new InstreamAudioAdPlayer.AdPlayerListener() {
        @Override
        public void onAdAudioStarted() {
            watch(true);
        }

        @Override
        public void onAdAudioPaused() {
            watch(false);
        }

        @Override
        public void onAdAudioResumed() {
            watch(true);
        }

        @Override
        public void onAdAudioStopped() {
            watch(false);
        }
    };

    public InstreamAudioAd(int slotId, Context context) {
    }

    /** For tests only: the next ad request gets one ad, its text and its audio (a url) of duration seconds. */
    public static synchronized void serveAdForTest(String adText, String audioUrl, float duration) {
        nextBanner = new InstreamAudioAdBanner(adText, duration);
        nextAudio = Uri.parse(audioUrl);
    }

    /** For tests to read: the custom params of each ad request made, oldest first. */
    public static synchronized List<CustomParams> requests() {
        return new ArrayList<>(requests);
    }

    public CustomParams getCustomParams() {
        return customParams;
    }

    public void setPlayer(InstreamAudioAdPlayer player) {
        this.player = player;
        player.setAdPlayerListener(playerListener);
    }

    public InstreamAudioAdPlayer getPlayer() {
        return player;
    }

    public void setListener(InstreamAudioAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        synchronized (InstreamAudioAd.class) {
            requests.add(customParams);
            banner = nextBanner;
            audio = nextAudio;
            nextBanner = null;
            nextAudio = null;
        }
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (banner == null) {
                listener.onNoAd("No ad", this);
            } else {
                listener.onLoad(this);
            }
        });
    }

    public void startPreroll() {
        if (banner != null) {
            listener.onBannerStart(this, banner);
            player.playAdAudio(audio);
        }
    }

    public void pause() {
        if (banner != null) {
            player.pauseAdAudio();
        }
    }

    private void watch(boolean playing) {
        handler.removeCallbacks(progress);
        if (playing && banner != null) {
            handler.postDelayed(progress, 200);
        }
    }

    private void checkProgress() {
        final InstreamAudioAdBanner playing = banner;
        final float elapsed = player.getAdAudioTimeElapsed();
        if (elapsed < playing.getDuration()) {
            listener.onBannerTimeLeftChange(playing.getDuration() - elapsed, playing.getDuration(), this);
            handler.postDelayed(progress, 200);
            return;
        }
        banner = null;
        listener.onBannerComplete(this, playing);
        listener.onComplete("preroll", this);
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

        InstreamAudioAdBanner(String adText, float duration) {
            this.adText = adText;
            this.duration = duration;
        }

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
