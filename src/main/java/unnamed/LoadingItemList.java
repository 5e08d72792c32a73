package unnamed;

/**
 * Список, в конце которого могут присутствовать служебные элементы:
 * элемент загрузки ({@see #loadingAdded}) и счётчик ({@see #counterAdded}).
 */
public final class LoadingItemList extends ListenableItemList {

    /**
     * Neither flag is updated by this list; the code that adds or removes those items must keep
     * them in step.
     */
    public boolean loadingAdded;
    public boolean counterAdded;
    public final CounterTextFormatter counterTextFormat;

    public LoadingItemList(CounterTextFormatter counterTextFormat) {
        this.counterTextFormat = counterTextFormat;
    }

    /**
     * @return Количество элементов списка без служебных элементов.
     */
    public final int getOffset() {
        // For example, 22 entries with both the loading item and the counter present give 20.
        return size() - (loadingAdded ? 1 : 0) - (counterAdded ? 1 : 0);
    }
}
