/*
 * Ignores its input and always returns the pair fixed at construction.
 */
package unnamed;

final class ConstantFunction implements Function2<Object, SafePair<SocialAccount, User>> {
    private final SafePair value;

    ConstantFunction(SafePair value) {
        this.value = value;
    }

    @Override
    public SafePair apply(Object input) {
        return value;
    }
}
