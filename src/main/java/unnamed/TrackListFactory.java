/*
 * Builds a TrackList from feeds. TracksExtractor flattens every feed's tracks into one list, which
 * is wrapped in an ObservableCollection with a ListReorderer. The activity component's
 * trackActionStatesService and trackFileController are then attached, and the source name and
 * event are set.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

import java.util.Collection;
import java.util.List;

public final class TrackListFactory {
    public static TrackList<Track> createTrackList(MainActivity activity, Collection<Feed> feeds, String name, EventName eventName) {
        List<Track> tracks = uq.a(feeds).c(TracksExtractor.INSTANCE).kC();
        TrackList.Builder builder = new TrackList.Builder<>(new ObservableCollection(tracks), new ListReorderer());
        builder.trackActionStatesService = activity.getComponent().dataComponent.trackActionStatesService;
        builder.trackFileController = activity.getComponent().dataComponent.trackFileController;
        return builder.setSource(name, eventName).build();
    }

}
