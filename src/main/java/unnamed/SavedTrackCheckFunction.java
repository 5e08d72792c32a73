/*
 * Turns a Boolean into the next step of a saved-track check. True looks up the track's id in the
 * saved music collection and passes the result, together with a TrackPresenceVerifier for that id,
 * to F. False returns lxw.error wrapping a new UnknownHostException. A null input fails when it is
 * unboxed.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.Collections;

final class SavedTrackCheckFunction implements Function {
    private final TrackRowStateBinder controller;
    private final TrackContainer track;

    @Override
    public final Object apply(Object obj) {
        TrackRowStateBinder instance = this.controller;
        TrackContainer playable = this.track;
        if (((Boolean) obj).booleanValue()) {
            SavedMusicManager savedMusicManager = instance.app.playlistManager;
            String id = playable.getId();
            return savedMusicManager.evaluateCollection(Collections.singletonList(id)).F(new TrackPresenceVerifier(id));
        }
        return lxw.error(new UnknownHostException());
    }

    SavedTrackCheckFunction(TrackRowStateBinder TrackRowStateBinder, TrackContainer TrackContainer) {
        this.controller = TrackRowStateBinder;
        this.track = TrackContainer;
    }
}
