/*
 * Item list that can append a counter entry showing how many items follow the header entries.
 */
package unnamed;

public final class CounterItemList extends ListenableItemList {

    private final CounterTextFormatter counterTextFormat;
    private final int headersCount;

    public CounterItemList(CounterTextFormatter counterTextFormat, int headersCount) {
        this.counterTextFormat = counterTextFormat;
        this.headersCount = headersCount;
    }

    /**
     * Appends a counter only when there is at least one item past the headers, and returns false
     * without adding otherwise. For example, with headersCount 2 and size 7 the counter text is
     * formatted for 5.
     */
    public final boolean addCounterIfNeeded() {
        return size() > headersCount
                && addItem(new CounterItem(counterTextFormat.format(size() - headersCount)));
    }
}
