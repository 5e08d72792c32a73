/*
 * A shared singleton whose bK discards every value it receives.
 */
package unnamed;

final class NoOpConsumer implements lyq {
    static final lyq instance = new NoOpConsumer();

    private NoOpConsumer() {
        super();
    }

    @Override
    public final void bK(Object value) {
    }
}
