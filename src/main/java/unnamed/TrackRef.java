/*
 * Refers to a track by id and sequence number read from JSON. validate requires both, and the
 * class can be compared and Java-serialized by value.
 */
package unnamed;

import java.io.Serializable;

import ru.touchin.templates.ApiModel;

public final class TrackRef extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonKey(name = "id")
    public String trackId;
    @JsonKey(name = "seq_no")
    public Integer seqNumber;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        validateNotNull(trackId);
        validateNotNull(seqNumber);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final TrackRef trackRef = (TrackRef) o;

        return ObjectUtils.equals(trackId, trackRef.trackId) &&
                ObjectUtils.equals(seqNumber, trackRef.seqNumber);

    }

    @Override
    public final int hashCode() {
        // Unboxes seqNumber and calls trackId.hashCode, so both fields must be set. For example,
        // id "a" (hash 97) and seqNumber 2 give 97 * 31 + 2 = 3009.
        return trackId.hashCode() * 31 + seqNumber;
    }

}
