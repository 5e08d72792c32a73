package unnamed;

final class EmptySupplier2 implements Supplier<String> {
    static final Supplier<String> INSTANCE = new EmptySupplier2();

    private EmptySupplier2() {
    }

    @Override
    public String get() {
        // A fallback that always gives null when no value is present.
        return null;
    }
}
