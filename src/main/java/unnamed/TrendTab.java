/*
 * Three tabs, each carrying the lowercase string reported for it.
 */
package unnamed;

public enum TrendTab {
    Radio("radio"),
    News("news"),
    Feed("feed");

    final String value;

    TrendTab(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
