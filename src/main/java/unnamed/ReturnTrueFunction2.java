/*
 * Maps any value to true; CombineFlagsFunction uses it as its last step.
 */
package unnamed;

final class ReturnTrueFunction2 implements lyx<Object, Boolean> {
    static final lyx<Object, Boolean> INSTANCE = new ReturnTrueFunction2();
    private ReturnTrueFunction2() {}

    @Override
    public final Boolean bJ(Object _flag) {
        return true;
    }
}
