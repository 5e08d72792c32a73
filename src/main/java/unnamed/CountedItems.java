package unnamed;

import ru.touchin.templates.ApiModel;

/**
 * {@link ItemList} that also holds a count of items, which must not be negative.
 */
@SuppressWarnings("WeakerAccess")
public final class CountedItems<TItem> extends ItemList<TItem> {

    @SerializedField(name = "count")
    private int count;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        // ItemList's checks run first; after that, a count such as -1 fails.
        if (count < 0) {
            throw new ApiModel.ValidationException("Negative count");
        }
    }

}
