package unnamed;

import java.util.Map;

/**
 * Holder for items keyed by name: the remote texts, one DialogMessage per message key.
 */
public class KeyedItemsHolder extends BaseModel {

    @SerializedField(name = "items")
    public Map<String, DialogMessage> items;

    /**
     * Keeps the given map itself, not a copy.
     */
    public KeyedItemsHolder(final Map<String, DialogMessage> items) {
        super();
        this.items = items;
    }
}
