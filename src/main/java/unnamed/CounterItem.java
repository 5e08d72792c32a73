/*
 * List entry that holds the counter text shown after the items; every instance reports stable id
 * 0.
 */
package unnamed;

public final class CounterItem implements StableIdentity {
    final String text;

    public CounterItem(String text) {
        this.text = text;
    }

    @Override
    public long getStableId() {
        return 0L;
    }
}
