/*
 * Text watcher callback for input mode; each text change asks the presenter for autocomplete
 * suggestions for the current query.
 */
package unnamed;

final class TextChangedListener implements Consumer<CharSequence> {

    private final SearchFragment fragment;

    @Override
    public void accept(final CharSequence query) {
        fragment.presenter.loadAutocomplete(query);
    }

    TextChangedListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
