package unnamed;

/**
 * Ignores every value, so result errors are dropped quietly.
 */
final class NoOpConsumer2 implements lyq {
    static final lyq instance = new NoOpConsumer2();

    private NoOpConsumer2() {
        super();
    }

    @Override
    public final void bK(Object value) {
    }
}
