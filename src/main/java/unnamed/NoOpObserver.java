/*
 * Observer that ignores every value; NO_OP is its single shared instance.
 */
package unnamed;

final class NoOpObserver implements lyq {
    static final lyq NO_OP = new NoOpObserver();

    @Override public final void bK(Object value) {
    }

    private NoOpObserver() {
    }
}
