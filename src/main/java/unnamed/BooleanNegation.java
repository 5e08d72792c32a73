/*
 * Singleton function that negates a Boolean input; unboxing makes a null input throw.
 */
package unnamed;

final class BooleanNegation implements Function2 {
    static final Function2 INSTANCE = new BooleanNegation();

    @Override
    public final Object apply(Object o) {
        return !((Boolean) o);
    }

    private BooleanNegation() {
    }
}
