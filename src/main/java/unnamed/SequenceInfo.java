package unnamed;

import ru.touchin.templates.ApiModel;

/**
 * Base model holding two sequence numbers. They are boxed Integers, so absent values stay null and
 * validate rejects them.
 */
public class SequenceInfo extends BaseModel {

    @SerializedField(name = "seq_no")
    private Integer sequenceNumber;

    @SerializedField(name = "state_seq_no")
    private Integer stateSequenceNumber;

    @Override
    public void validate() throws ApiModel.ValidationException {
        super.validate();

        validateNotNull(sequenceNumber);
        validateNotNull(stateSequenceNumber);
    }

}
