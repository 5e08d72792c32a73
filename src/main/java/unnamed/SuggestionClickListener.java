/*
 * Suggestion click handler for input mode; the tapped suggestion goes to the presenter's
 * loadResults, the same as a submitted query.
 */
package unnamed;

final class SuggestionClickListener implements Consumer<String> {

    private final SearchFragment fragment;

    @Override
    public void accept(final String suggestion) {
        fragment.presenter.loadResults(suggestion);
    }

    SuggestionClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
