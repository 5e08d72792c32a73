/*
 * Serializable base model for a list of items, filled either by parsing or by the constructor.
 * validate requires items to be non-null and then passes them with EXCEPTION_IF_ANY_INVALID;
 * subclasses add fields and call this validate.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

import ru.touchin.templates.ApiModel;

/**
 * Holder for simple collection of items.
 */
@SuppressWarnings("WeakerAccess")
public class ItemList<TItem> extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedField(name = "items")
    public List<TItem> items;

    public ItemList() {
        super();
    }

    public ItemList(final List<TItem> items) {
        super();
        this.items = items;
    }

    /**
     * Returns the field itself, not a copy, so changes made through it change this model.
     */
    public final List<TItem> getItems() {
        return items;
    }

    @Override
    public void validate() throws ApiModel.ValidationException {
        super.validate();
        validateNotNull(items);
        a(items, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
    }

}
