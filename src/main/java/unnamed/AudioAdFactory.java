/*
 * Builds a myTarget instream audio ad request inside the function given to usersAccount.A and
 * turns its outcome into an AudioAdTrack stream. Each request is tagged with the account id and
 * the current track. AudioAdLoader serves as the ad's player and listener while it loads. After
 * loading, the ad moves to the real AudioAdPlayer, and AdCompletionListener signals when the
 * banner completes or fails. Errors end as lyb.empty().
 */
package unnamed;

import android.content.Context;

import com.my.target.ads.CustomParams;
import com.my.target.ads.instream.InstreamAudioAd;
import com.uma.plus.logic.audioad.AudioAdException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioAdFactory {

    /**
     * Shared logger; AudioAdLoader and AudioAdPlayer also write their debug lines through it.
     */
    public static final Logger2 log = new Logger2("MY_TARGET_AUDIO_AD");

    public static lyb<AudioAdTrack> createAdSource(Context context, lyb<SocialAccount> usersAccount, TrackContainer     player, AudioAdPlayer     audioAdPlayer) {
        // The literal comparison is false, so the second branch applies: slot 69342 here and puid1
        // "590" below.
        int slotIdInt = "staging".equals("production")
                ? 3364 : 69342;
        String puid1Ath = "staging".equals("production")
                ? "751" : "590";
        // Each run of this lambda builds a fresh InstreamAudioAd, so every request gets its own
        // ad, loader and listeners.
        return usersAccount.A(account -> {
            InstreamAudioAd instreamAd = new InstreamAudioAd(slotIdInt, context);
            CustomParams params = instreamAd.getCustomParams();
            // A null account sends the request without a VK or OK id; any other user type goes to
            // Logger.fail and sets no id.
            if (account != null) {
                switch (account.getUserType()) {
                    case VK:
                        params.setVKId(account.id);
                        break;
                    case OK:
                        params.setOkId(account.id);
                        break;
                    default:
                        Logger.fail("Invalid user type: " + account.getUserType());
                }
            }
            // Targeting params: the container id, the current track's duration as a string, and
            // fixed puid values.
            params.setCustomParam("content_id", player.getId());
            params.setCustomParam("duration", String.valueOf(player.getTrack().duration));
            params.setCustomParam("puid1", puid1Ath);
            params.setCustomParam("puid2", "1");
            // The loader is installed as both player and listener before load(), so the SDK's
            // callbacks during loading reach AudioAdLoader, which reports to emitter.
            lyf<AdPlaybackData> loader = lyf.a(emitter -> {
                AudioAdLoader adLoader = new AudioAdLoader(context, emitter);
                instreamAd.setPlayer(adLoader);
                instreamAd.setListener(adLoader);
                instreamAd.load();
            });
            // Time out the ad request on the given scheduler
            TimeUnit unit = TimeUnit.SECONDS;
            lye scheduler = mgc.awe();
            lyf fallback = lyf.i(new lyf$4(loader));
            return lyf.<AdPlaybackData>a(new mcn(loader.fOQ, unit, scheduler, fallback.fOQ))
                    .E(data -> {
                        // Hand-over after a successful load: the listener captured by the loader
                        // moves to the real player, the ad switches to that player and pauses, and
                        // AdCompletionListener replaces the loader as listener; data.source is
                        // what goes to dh.
                        audioAdPlayer.setAdPlayerListener(data.listener);
                        instreamAd.setPlayer(audioAdPlayer);
                        instreamAd.pause();
                        return lxw.a((lxy emitter) -> instreamAd.setListener(new AdCompletionListener(emitter))).<AudioAdTrack>akV().dh(data.source);
                    })
                    .x(throwable -> {
                        // Ошибка таймаута или нет рекламы
                        if (!(throwable instanceof TimeoutException)
                                && !(throwable instanceof AudioAdException)) {
                            // Timeouts and AudioAdException (no ad, load error) are expected and
                            // not logged. Every error, logged or not, becomes lyb.empty() instead of
                            // propagating.
                            Logger.logException(throwable);
                        }
                        return lyb.empty();
                    });
        });
    }

    /** Адаптер, переводящий коллбэк слушателя из myTarget SDK в Rx-событие */
    static final class AdCompletionListener extends AudioAdListenerAdapter {

        private final lxy emitter;
        /**
         * Guards against a second terminal signal: whichever of onError or onBannerComplete runs
         * first reports to emitter, and every later call of either is ignored.
         */
        private final AtomicBoolean completed = new AtomicBoolean(false);

        public AdCompletionListener(lxy emitter) {
            this.emitter = emitter;
        }

        @Override
        public final void onError(String reason, InstreamAudioAd instreamAudioAd) {
            // The lock makes the check and the set one step, so callbacks on two threads can't
            // both pass the check; e.g. onBannerComplete followed by onError yields only
            // emitter.ate().
            synchronized (completed ) {
                if (!completed.get()) {
                    emitter.as(new AudioAdException(reason));
                    completed.set(true);
                }

            }
        }

        @Override
        public final void onBannerComplete(InstreamAudioAd instreamAudioAd, InstreamAudioAd.InstreamAudioAdBanner instreamAudioAdBanner) {
            synchronized (completed ) {
                if (!completed.get()) {
                    emitter.ate();
                    completed.set(true);
                }

            }
        }
    }

}
