/*
 * Carries a loaded ad's player listener and its AudioAdTrack from AudioAdLoader to AudioAdFactory,
 * which uses both after loading.
 */
package unnamed;

import com.my.target.ads.instream.InstreamAudioAdPlayer;

public final class AdPlaybackData {
    final InstreamAudioAdPlayer.AdPlayerListener listener;
    final AudioAdTrack                           source;

    public AdPlaybackData(InstreamAudioAdPlayer.AdPlayerListener listener, AudioAdTrack source) {
        this.listener = listener;
        this.source = source;
    }
}
