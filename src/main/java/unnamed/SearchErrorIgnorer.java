/*
 * A singleton error consumer for loadResults whose bK discards whatever it receives.
 */
package unnamed;

final class SearchErrorIgnorer implements lyq {
    static final lyq instance = new SearchErrorIgnorer();

    private SearchErrorIgnorer() {
        super();
    }

    @Override
    public final void bK(Object value) {
    }
}
