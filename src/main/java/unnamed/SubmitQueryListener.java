/*
 * Editor-action handler for the search input; the submitted query is passed to the presenter's
 * loadResults.
 */
package unnamed;

final class SubmitQueryListener implements Consumer<CharSequence> {

    private final SearchFragment fragment;

    @Override
    public void accept(final CharSequence query) {
        fragment.presenter.loadResults(query);
    }

    SubmitQueryListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
