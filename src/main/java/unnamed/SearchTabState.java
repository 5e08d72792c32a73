package unnamed;

import java.io.Serializable;

public final class SearchTabState extends ScrollableState {

    /**
     * {@link Serializable} query that is searched again when the search screen is created with it.
     */
    public static final class BackNavigation implements Serializable {

        private static final long serialVersionUID = 0;

        final String query;

        public BackNavigation(String query) {
            this.query = query;
        }
    }

    /**
     * Query to open in complete mode on the next onStart. It is cleared once consumed.
     */
    final ValueHolder<String> query = new ValueHolder<>(null);
    /**
     * When set, the fragment runs this query once at creation and then clears it.
     */
    public BackNavigation backNavigationMode;

    public SearchTabState() {
    }

    public SearchTabState(String query) {
        this.query.set(query);
    }
}
