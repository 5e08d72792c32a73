/*
 * Plays ad audio through the app's BasePlayer stack and is the InstreamAudioAdPlayer that the
 * myTarget ad switches to after loading. The SDK drives it through playAdAudio, pauseAdAudio,
 * resumeAdAudio and stopAdAudio. Each of these updates the playing relay and, when a listener is
 * set, forwards the matching event. observePlaying reports playing only while readyCondition also
 * holds.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.my.target.ads.instream.InstreamAudioAdPlayer;

import java.util.concurrent.TimeUnit;

/**
 * Плеер, который используется myTarget
 */
public final class AudioAdPlayer
        extends BasePlayer
        implements InstreamAudioAdPlayer {

    /**
     * Starts false and is changed only by this class's ad control calls.
     */
    private final ValueRelay<Boolean> playing = ValueRelay.of(false);
    private final lyb<Boolean> readyCondition;

    private InstreamAudioAdPlayer.AdPlayerListener adPlayerListener;

    @Override
    protected final lyb resolveUri(Object item) {
        // Items must be AudioMediaSource; any other type fails the cast.
        return lyb.df((AudioMediaSource) item);
    }

    public AudioAdPlayer(Context context, lyb<Boolean> readyCondition) {
        super(context);
        this.readyCondition = readyCondition;
    }

    @Override
    protected final MediaPlayer createPlayer() {
        atm loadErrorPolicy = new atm(new bcq());
        return atq.a(
                new ato(context),
                new bce(),
                loadErrorPolicy);
    }

    @Override
    protected final lyb<Boolean> observePlaying() {
        // Both inputs must be true; e.g. playing true while readyCondition is false reports false.
        return lyb.a(readyCondition, playing, (b, b1) -> b && b1);
    }

    @Override
    public final InstreamAudioAdPlayer.AdPlayerListener getAdPlayerListener() {
        return adPlayerListener;
    }

    @Override
    public final float getAdAudioDuration() {
        // Milliseconds truncate to whole seconds; e.g. 29999 ms reads as 29.0.
        return TimeUnit.MILLISECONDS.toSeconds(player.getDuration());
    }

    @Override
    public final float getAdAudioTimeElapsed() {
        return TimeUnit.MILLISECONDS.toSeconds(player.getPosition());
    }

    @Override
    public final void setAdPlayerListener(InstreamAudioAdPlayer.AdPlayerListener adPlayerListener) {
        this.adPlayerListener = adPlayerListener;
    }

    @Override
    public final void playAdAudio(Uri uri) {
        AudioAdFactory.log.debug("myTarget_boom. player. playAdAudio called");
        // A null uri is reported via Logger.fail and changes neither state nor listener.
        if (uri == null) {
            Logger.fail("Field uri is empty");
            return;
        }
        pause();
        playing.cP(true);
        if (adPlayerListener != null) adPlayerListener.onAdAudioStarted();
    }

    @Override
    public final void pauseAdAudio() {
        AudioAdFactory.log.debug("myTarget_boom. player. pauseAdAudio called");
        playing.cP(false);
        if (adPlayerListener != null) adPlayerListener.onAdAudioPaused();
    }

    @Override
    public final void resumeAdAudio() {
        AudioAdFactory.log.debug("myTarget_boom. player. resumeAdAudio called");
        playing.cP(true);
        if (adPlayerListener != null) adPlayerListener.onAdAudioResumed();
    }

    @Override
    public final void stopAdAudio() {
        AudioAdFactory.log.debug("myTarget_boom. player. stopAdAudio called");
        playing.cP(false);
        if (adPlayerListener != null) adPlayerListener.onAdAudioStopped();
    }

    @Override
    public final void destroy() {
        // Stopping first sends onAdAudioStopped to the listener, and then the player is loaded
        // with null.
        stopAdAudio();
        load(null);
    }

    @Override
    public final void setVolume(float volume) { player.setVolume(volume); }

    @Override
    public final Context getCurrentContext() { return context; }
}
