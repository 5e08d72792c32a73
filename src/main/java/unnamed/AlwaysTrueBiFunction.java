/*
 * Implements lyy by ignoring both arguments and always returning true; INSTANCE is the one shared,
 * stateless instance.
 */
package unnamed;

final class AlwaysTrueBiFunction implements lyy<Object, Object, Boolean> {
    static final lyy<Object, Object, Boolean> INSTANCE = new AlwaysTrueBiFunction();
    private AlwaysTrueBiFunction() {}

    @Override
    public final Boolean C(Object viewModels, Object stateItems) {
        return true;
    }
}
