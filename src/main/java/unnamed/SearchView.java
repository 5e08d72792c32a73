package unnamed;

import java.util.List;

public interface SearchView {

    void showLoading();

    /**
     * Shows the error in place of the content.
     */
    void showError(final Throwable error);

    void showResults(List<SerializableIdentity> list);

    /**
     * Items are StableIdentity so the adapter can keep stable ids.
     */
    void showPopularQueries(List<StableIdentity> list);

    /**
     * Shows list suggestions for input stage.
     */
    void showSuggestions(List<String> suggestions);

    /**
     * Changes state to input stage.
     */
    void enterInputMode(CharSequence initialQuery);

    /**
     * Changes state to complete stage.
     *
     * @param query Query for search bar and for the search results screen.
     */
    void enterCompleteMode(CharSequence query);
}
