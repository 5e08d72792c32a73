/*
 * bJ casts its argument to ItemHolder.Outcome and returns its value field; any other type throws
 * ClassCastException.
 */
package unnamed;

final class ResultValueFunction implements lyx {
    static final lyx RESULT_VALUE = new ResultValueFunction();

    @Override
    public final Object bJ(Object outcome) {
        return ((ItemHolder.Outcome) outcome).value;
    }

    private ResultValueFunction() {
    }
}
