/*
 * Contract for an equalizer backend bound to a player's audio session id, which can be streamed
 * and released.
 */
package unnamed;

public interface EqualizerSession {

    void setAudioSession(int audioSessionId);

    Observable<EqualizerSession> getSession();

    void release();
}
