/*
 * Playlist metadata plus tracks keyed by string id. validate fills the plain tracks list from that
 * map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import ru.touchin.templates.ApiModel;

public final class PlaylistTracks extends BaseModel {

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "meta")
    public Playlist meta;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "tracks")
    public LinkedHashMap<String, Track> tracksWithIds;

    /**
     * Not serialized. It is set only by validate, so it stays null until validate has run.
     */
    public List<Track> tracks;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();

        validateNotNull(meta);
        // Guards meta.validate so that a null meta is never dereferenced.
        if (!NullUtils.isNull(meta)) {
            meta.validate();
        }

        validateNotMissed(tracksWithIds);
        if (NullUtils.isNull(tracksWithIds)) {
            // A null map is replaced by an empty one, which gives an empty tracks list.
            tracksWithIds = new LinkedHashMap<>();
        }

        a(tracksWithIds.values(), ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        // LinkedHashMap keeps insertion order, so tracks follows the order the map was filled. For
        // example, keys "b" then "a" give the b track first.
        tracks = new ArrayList<>(tracksWithIds.values());
    }

}
