// Stands in for the ad SDK's audio player contract that the app implements.
package com.my.target.ads.instream;

import android.content.Context;
import android.net.Uri;

public interface InstreamAudioAdPlayer {
    AdPlayerListener getAdPlayerListener();

    void setAdPlayerListener(AdPlayerListener listener);

    float getAdAudioDuration();

    float getAdAudioTimeElapsed();

    Context getCurrentContext();

    void playAdAudio(Uri uri);

    void pauseAdAudio();

    void resumeAdAudio();

    void stopAdAudio();

    void setVolume(float volume);

    void destroy();

    interface AdPlayerListener {
        void onAdAudioStarted();

        void onAdAudioPaused();

        void onAdAudioResumed();

        void onAdAudioStopped();
    }
}
