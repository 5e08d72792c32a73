/*
 * Describes where a track list came from: a source type, an id, a title, a tag and an EventName.
 * Equality and hashing use only type and id, so sources that differ only in title, tag or event
 * are equal. The nested TrackListSourceJson copies the same five fields into a BaseModel with
 * eoh-annotated names, and can be built from a source or left empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class TrackListSource implements Serializable {
    /**
     * Java serialization checks this id, so changing it makes earlier serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1;
    public final SourceType type;
    public final String id;
    public final String title;
    public final String tag;
    public final EventName myTrackerLaunchFrom;

    public enum SourceType {
        @eom(Vn = "ONLINE_PLAYLIST") ONLINE_PLAYLIST,
        @eom(Vn = "ALBUM") ALBUM,
        @eom(Vn = "PROMO_PLAYLIST") PROMO_PLAYLIST,
        @eom(Vn = "OFFLINE_PLAYLIST") OFFLINE_PLAYLIST,
        @eom(Vn = "ARTIST") ARTIST,
        @eom(Vn = "OTHER") OTHER
    }

    /**
     * The default source has type OTHER and every other field null.
     */
    public TrackListSource() {
        this.type = SourceType.OTHER;
        this.id = null;
        this.title = null;
        this.tag = null;
        this.myTrackerLaunchFrom = null;
    }

    public TrackListSource(SourceType type, String id, String title, String tag, EventName myTrackerLaunchFrom) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.tag = tag;
        this.myTrackerLaunchFrom = myTrackerLaunchFrom;
    }

    public final boolean isPlaylist() {
        // Only the two playlist types count; PROMO_PLAYLIST, ALBUM, ARTIST and OTHER do not.
        return this.type == SourceType.OFFLINE_PLAYLIST || this.type == SourceType.ONLINE_PLAYLIST;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TrackListSource that = (TrackListSource) o;
        // Title, tag and event are ignored here, matching hashCode, so equal sources always hash
        // alike.
        if (this.type == that.type && ObjectUtils.equals(this.id, that.id)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so a source with no id still hashes.
        return Arrays.hashCode(new Object[]{this.type, this.id});
    }

    public final String toString() {
        return "TrackListSource{type=" + this.type + ", id='" + this.id + '\'' + ", title='" + this.title + '\'' + ", tag='" + this.tag + '\'' + ", myTrackerLaunchFrom='" + this.myTrackerLaunchFrom + '\'' + '}';
    }

    public static class TrackListSourceJson extends BaseModel {
        @eoh(Vn = "id")
        public String id;
        @eoh(Vn = "myTrackerLaunchFrom")
        public EventName myTrackerLaunchFrom;
        @eoh(Vn = "tag")
        public String tag;
        @eoh(Vn = "title")
        public String title;
        @eoh(Vn = "type")
        public SourceType type;

        public TrackListSourceJson() {
        }

        public TrackListSourceJson(TrackListSource source) {
            // A null source leaves every field null instead of throwing.
            if (source != null) {
                this.type = source.type;
                this.id = source.id;
                this.title = source.title;
                this.tag = source.tag;
                this.myTrackerLaunchFrom = source.myTrackerLaunchFrom;
            }
        }
    }
}
