// Stands in for RxJava 1's Actions (readable name): a no-op action of any arity.
package unnamed;

public class Actions {
    Actions() {}

    /** One no-op that fits each action and consumer type the code passes it as. */
    public static final class Empty<T, U> implements Action, UiAction, Task, Consumer<T>, RxConsumer<T>,
            ValueConsumer<T>, Receiver<T>, RxBiConsumer<T, U>, BiReceiver<T, U> {
        @Override
        public void run() {
        }

        @Override
        public void WC() {
        }

        @Override
        public void accept(T value) {
        }

        @Override
        public void bK(T value) {
        }

        @Override
        public void accept(T first, U second) {
        }

        @Override
        public void D(T first, U second) {
        }
    }

    @SuppressWarnings("rawtypes")
    private static final Empty EMPTY = new Empty();

    @SuppressWarnings("unchecked")
    public static <T, U> Empty<T, U> empty() {
        return (Empty<T, U>) EMPTY;
    }

    public static <T, U> Empty<T, U> emptyAction() {
        return empty();
    }
}
