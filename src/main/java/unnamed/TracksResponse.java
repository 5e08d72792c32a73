/*
 * User tracks as a plain list and global tracks as CountedItems. Both must be present and valid.
 */
package unnamed;

import java.util.List;

import ru.touchin.templates.ApiModel;

public final class TracksResponse extends BaseModel {

    @SerializedField(name = "user")
    private List<Track> userTracks;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "global")
    public CountedItems<Track> globalTracks;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        validateNotNull(userTracks);
        a(userTracks, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        validateNotNull(globalTracks);
        // CountedItems.validate also rejects a negative count.
        globalTracks.validate();
    }
}
