/*
 * Page of tracks layered over SequenceInfo, so both sequence numbers are checked before the list.
 */
package unnamed;

import java.util.List;

import ru.touchin.templates.ApiModel;

public final class TracksPage extends SequenceInfo {

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "items")
    public List<Track> tracks;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        validateNotNull(tracks);
        a(tracks, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
    }
}
