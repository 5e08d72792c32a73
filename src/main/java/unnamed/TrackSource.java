/*
 * Describes where a track list comes from: either an explicit set of tracks, typed TRACKS, or a
 * source type with an id. Each getter throws ShouldNotHappenException when it is asked for data of
 * the other kind.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import ru.touchin.roboswag.core.utils.ShouldNotHappenException;

/**
 * Source of tracks.
 */
public final class TrackSource implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List<Track> tracks;
    public final SourceType sourceType;
    private final String sourceId;

    /**
     * Constructor.
     *
     * @param sourceType type of source
     * @param sourceId   id of source
     */
    public TrackSource(final SourceType sourceType, final String sourceId) {
        // Starts empty; if sourceType is TRACKS, getTracks still succeeds and returns an empty
        // list.
        this.tracks = new ArrayList<>();
        this.sourceType = sourceType;
        this.sourceId = sourceId;
    }

    /**
     * Constructor.
     *
     * @param tracks tracks source
     */
    public TrackSource(final Collection<Track> tracks) {
        this.tracks = new ArrayList<>();
        this.sourceType = SourceType.TRACKS;
        this.sourceId = null;
        // Copies the given tracks into a private list, so later changes to the argument do not
        // reach this source; a null collection throws NullPointerException.
        this.tracks.addAll(tracks);
    }

    public final String getSourceId() {
        // Null for every track-list source, and for a typed source created with a null id.
        if (sourceId == null) {
            throw new ShouldNotHappenException("Invalid source type for getting sourceId");
        }
        return sourceId;
    }

    public final List<Track> getTracks() {
        if (sourceType != SourceType.TRACKS) {
            throw new ShouldNotHappenException("Invalid source type for getting Tracks");
        }

        // A read-only view, so callers cannot add or remove tracks through it.
        return Collections.unmodifiableList(tracks);
    }

}
