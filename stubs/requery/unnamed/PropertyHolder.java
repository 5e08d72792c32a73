// Stands in for requery's io.requery.proxy.PropertyState under its readable name (the same holder as kvb).
package unnamed;

import io.requery.proxy.PropertyState;

public final class PropertyHolder extends kvb {
    static final PropertyHolder[] HOLDERS = new PropertyHolder[PropertyState.values().length];

    static {
        for (PropertyState state : PropertyState.values()) {
            HOLDERS[state.ordinal()] = new PropertyHolder(state);
        }
    }

    private PropertyHolder(PropertyState state) {
        super(state);
    }
}
