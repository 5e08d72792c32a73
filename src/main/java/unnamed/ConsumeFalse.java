/*
 * Discards whatever value it receives and forwards false to the wrapped consumer instead.
 */
package unnamed;

final class ConsumeFalse implements lyq {

    private final lyq delegate;

    ConsumeFalse(lyq delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bK(Object ignored) {
        delegate.bK(false);
    }
}
