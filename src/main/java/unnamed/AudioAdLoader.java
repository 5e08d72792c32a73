/*
 * Acts as the myTarget ad's player and listener while an ad loads, collecting what it needs for an
 * AdPlaybackData and reporting that, or an AudioAdException, to emitter. onLoad starts the
 * preroll; onBannerStart records the banner's text, duration and companion banner; playAdAudio
 * records the audio uri. Both of those call notifyIfReady, which emits once banner start, uri and
 * loaded ad are all present, whichever callback comes last. Its player methods do no playback:
 * times read 0 and control calls do nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.my.target.ads.instream.InstreamAudioAd;
import com.my.target.ads.instream.InstreamAudioAdPlayer;
import com.my.target.ads.instream.models.InstreamAdCompanionBanner;
import com.uma.plus.logic.audioad.AudioAdException;

import java.util.concurrent.TimeUnit;

/** Обработчик событий воспроизведения рекламного блока, обрабатывает события загрузки, воспроизведения рекламного блока.
 */
public final class AudioAdLoader
        extends AudioAdListenerAdapter
        implements InstreamAudioAdPlayer {

    private final Context context;
    private final lyh<? super AdPlaybackData> emitter;

    /**
     * Set by the SDK through setAdPlayerListener; handed on in AdPlaybackData so the real player
     * reports to the same listener.
     */
    private InstreamAudioAdPlayer.AdPlayerListener adPlayerListener;
    private InstreamAudioAd instreamAudioAd;
    private String                title;
    private int                   duration;
    private InstreamAdCompanionBanner banner;
    private Uri uri;
    /**
     * True after the first non-null banner start; later starts are ignored, and it is one of the
     * three conditions in notifyIfReady.
     */
    private boolean bannerStarted;

    @Override
    public final InstreamAudioAdPlayer.AdPlayerListener getAdPlayerListener() {
        return adPlayerListener;
    }

    @Override public final Context getCurrentContext() { return context; }

    @Override
    public final float getAdAudioDuration() {
        return 0;
    }

    @Override
    public final float getAdAudioTimeElapsed() {
        return 0;
    }

    @Override public final void destroy() { }


    public AudioAdLoader(Context context, lyh<? super AdPlaybackData> emitter) {
        this.context = context;
        this.emitter = emitter;
    }

    @Override
    public final void setAdPlayerListener(InstreamAudioAdPlayer.AdPlayerListener adPlayerListener) {
        this.adPlayerListener = adPlayerListener;
    }

    @Override
    public final void pauseAdAudio() {

    }

    @Override
    public final void resumeAdAudio() {

    }

    @Override
    public final void stopAdAudio() {

    }

    @Override
    public final void setVolume(float volume) {

    }

    @Override
    public final void playAdAudio(Uri uri) {
        AudioAdFactory.log.debug("myTarget_boom. getter. playAdAudio for uri" + uri);
        // A null uri, or a play request before onLoad has stored the ad, ends the request with an
        // AudioAdException.
        if (uri == null || instreamAudioAd == null) {
            emitter.as(new AudioAdException("No uri or instreamAudioAd"));
            return;
        }
        this.uri = uri;
        notifyIfReady();
        // Runs after notifyIfReady and goes to the listener of whatever player the ad currently
        // holds.
        instreamAudioAd.getPlayer().getAdPlayerListener().onAdAudioStarted();
    }

    private void notifyIfReady() {
        // Checked from both playAdAudio and onBannerStart, so whichever runs second completes the
        // set and emits. A missing listener at that point is reported via Logger.fail, and nothing
        // is emitted.
        if (bannerStarted && this.uri != null && instreamAudioAd != null) {
            if (adPlayerListener == null) {
                Logger.fail("Field adPlayerListener cannot be null at this point");
                return;
            }
            AudioAdFactory.log.debug("myTarget_boom. getter. success. uri: " + this.uri.toString());
            // A null or empty banner text falls back to the advertising string resource.
            String adTitle = TextUtils.isEmpty(title) ? context.getString(R.string.advertising) : title;
            emitter.Y(new AdPlaybackData(adPlayerListener, new AudioAdTrack(instreamAudioAd, this.uri, adTitle, banner, duration)));
        }
    }

    @Override
    public final void onLoad(InstreamAudioAd instreamAudioAd) {
        AudioAdFactory.log.debug("myTarget_boom. getter. onLoad");
        // Stored before the preroll starts, so playAdAudio and notifyIfReady find it.
        this.instreamAudioAd = instreamAudioAd;
        instreamAudioAd.startPreroll();
    }

    @Override
    public final void onNoAd(String reason, InstreamAudioAd instreamAudioAd) {
        AudioAdFactory.log.debug("myTarget_boom. getter. onNoAd " + reason);
        // No-ad and load errors both end as AudioAdException, which the factory treats as expected
        // and doesn't log.
        emitter.as(new AudioAdException("No Ad"));
    }

    @Override
    public final void onError(String reason, InstreamAudioAd instreamAudioAd) {
        AudioAdFactory.log.debug("myTarget_boom. getter. onError with reason: " + reason);
        emitter.as(new AudioAdException(reason));
    }

    @Override
    public final void onBannerStart(InstreamAudioAd instreamAudioAd, InstreamAudioAd.InstreamAudioAdBanner instreamAudioAdBanner) {
        AudioAdFactory.log.debug("myTarget_boom. getter. onBannerStart and instreamAudioAdBanner = " + instreamAudioAdBanner);
        if (instreamAudioAdBanner == null || bannerStarted) return;
        instreamAudioAd.getPlayer().getAdPlayerListener().onAdAudioPaused();
        title = instreamAudioAdBanner.getAdText();
        // The banner duration is a float in seconds, and the cast drops the fraction before
        // conversion; e.g. 15.7 becomes 15 and then 15000 ms.
        duration = (int) TimeUnit.SECONDS.toMillis((long) instreamAudioAdBanner.getDuration());
        this.instreamAudioAd = instreamAudioAd;
        // Only the first companion banner is kept; an empty or missing list gives null.
        banner = (!ObjectUtils.isEmpty(instreamAudioAdBanner.getInstreamAdCompanionBanners()))
                ? instreamAudioAdBanner.getInstreamAdCompanionBanners().get(0)
                : null;
        bannerStarted = true;
        notifyIfReady();
    }
}
