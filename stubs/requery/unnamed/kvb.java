// Stands in for requery's io.requery.proxy.PropertyState under its shrunk name; holds the real state.
package unnamed;

import io.requery.proxy.PropertyState;

public class kvb {
    final PropertyState state;

    kvb(PropertyState state) {
        this.state = state;
    }

    /** The holder the entity fields keep for requery's state (one per state). */
    static kvb of(PropertyState state) {
        return state == null ? null : PropertyHolder.HOLDERS[state.ordinal()];
    }

    static PropertyState stateOf(Object holder) {
        return holder == null ? null : ((kvb) holder).state;
    }

    @Override
    public String toString() {
        return state.toString();
    }
}
