/*
 * Turns a Boolean response into a completion. True completes, and false throws a wrapped
 * ShouldNotHappenException naming the track id, which the surrounding operator delivers as an
 * error. A null response throws NullPointerException when unboxed.
 */
package unnamed;

import ru.touchin.roboswag.core.utils.ShouldNotHappenException;

import rx.exceptions.OnErrorThrowable;

public final class TrackPresenceVerifier implements Function2<Boolean, Completable> {

    private final String trackId;

    public TrackPresenceVerifier(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public Completable apply(final Boolean response) {
        final String str = trackId;
        if (response) {
            return Completable.complete();
        }
        throw OnErrorThrowable.from(new ShouldNotHappenException(
                "Response has no items with trackId: " + str));
    }
}
