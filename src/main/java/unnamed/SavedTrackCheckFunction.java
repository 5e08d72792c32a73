package unnamed;

import java.net.UnknownHostException;
import java.util.Collections;

final class SavedTrackCheckFunction implements Function {
    private final TrackStateBinder2 controller;
    private final TrackContainer track;

    @Override
    public final Object apply(Object obj) {
        TrackStateBinder2 instance = this.controller;
        TrackContainer playable = this.track;
        // The input must be a Boolean; null or another type throws. False skips the
        // saved-collection lookup and returns a result built from an UnknownHostException.
        if (((Boolean) obj).booleanValue()) {
            SavedMusicManager savedMusicManager = instance.app.playlistManager;
            String id = playable.getId();
            return savedMusicManager.evaluateCollection(Collections.singletonList(id)).F(new TrackPresenceVerifier(id));
        }
        return lxw.aB(new UnknownHostException());
    }

    SavedTrackCheckFunction(TrackStateBinder2 TrackStateBinder2, TrackContainer TrackContainer) {
        this.controller = TrackStateBinder2;
        this.track = TrackContainer;
    }
}
