/*
 * Stateless BiFunction that ignores both character sequences and returns
 * LoginFragment.alwaysTrue(), so every pair of inputs maps to true; the single shared INSTANCE is
 * used because it holds no state.
 */
package unnamed;

final class AlwaysTrueCombiner implements BiFunction<CharSequence, CharSequence, Boolean> {

    static final BiFunction<CharSequence, CharSequence, Boolean> INSTANCE = new AlwaysTrueCombiner();

    private AlwaysTrueCombiner(){}

    @Override
    public final Boolean apply(CharSequence charSequence, CharSequence charSequence1) {
        return LoginFragment.alwaysTrue();
    }
}
