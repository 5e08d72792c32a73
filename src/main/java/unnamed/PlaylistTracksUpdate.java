/*
 * Update result holding the playlist and its track references. Both must be non-null, and the
 * playlist is validated before the references.
 */
package unnamed;

import java.util.Collection;

import ru.touchin.templates.ApiModel;

public final class PlaylistTracksUpdate extends BaseModel {

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "playlist")
    public Playlist playlist;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "tracks")
    public Collection<TrackRef> trackIdWithSeqNumbers;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        validateNotNull(playlist);
        validateNotNull(trackIdWithSeqNumbers);
        playlist.validate();
        // The only collection in these models passed with EXCEPTION_IF_ALL_INVALID rather than
        // EXCEPTION_IF_ANY_INVALID.
        a(trackIdWithSeqNumbers, ApiModel.a.EXCEPTION_IF_ALL_INVALID);
    }
}
