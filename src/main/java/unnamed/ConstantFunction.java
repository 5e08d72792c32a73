package unnamed;

final class ConstantFunction implements Function2<Object, Pair4<SocialAccount, User>> {
    private final Pair4 value;

    ConstantFunction(Pair4 value) {
        this.value = value;
    }

    @Override
    public Pair4 transform(Object input) {
        // Ignores its input and always returns the same pair instance.
        return value;
    }
}
