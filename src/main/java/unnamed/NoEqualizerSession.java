/*
 * Do-nothing session singleton: setting and releasing a session have no effect, and getSession
 * completes at once without emitting any session.
 */
package unnamed;

public final class NoEqualizerSession implements EqualizerSession {

    public static final NoEqualizerSession INSTANCE = new NoEqualizerSession();

    private NoEqualizerSession() { }

    @Override
    public final void setAudioSession(int audioSessionId) {

    }

    @Override
    public final Observable<EqualizerSession> getSession() {
        return Observable.empty();
    }

    @Override
    public final void release() {

    }
}
