/*
 * Discards its input and passes true to the wrapped consumer; it is the counterpart of
 * ConsumeFalse.
 */
package unnamed;

final class ConsumeTrue implements lyq {

    private final lyq delegate;

    ConsumeTrue(lyq delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bK(Object ignored) {
        delegate.bK(true);
    }
}
