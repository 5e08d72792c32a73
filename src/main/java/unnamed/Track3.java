/*
 * Minimal track identity: list key, audio and owner ids, and cache key.
 */
package unnamed;

public interface Track3 {

    String getTrackKey();

    long getAudioId();

    long getOwnerId();

    String getCacheKey();

}
