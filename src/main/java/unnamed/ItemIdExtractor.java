/*
 * Single shared instance that casts an AudioSessionEvent to BasePlayer and returns its position
 * field.
 */
package unnamed;

final class ItemIdExtractor implements Function {
    static final Function ITEM_ID_FN = new ItemIdExtractor();

    @Override
    public final Object apply(Object value) {
        return ((BasePlayer) (AudioSessionEvent) value).position;
    }

    private ItemIdExtractor() {}
}
