/*
 * Maps any input to whether it is non-null, returned as a boxed Boolean.
 */
package unnamed;

public final class NonNullPredicate implements lyx {
    public static final lyx INSTANCE = new NonNullPredicate();
    
    private NonNullPredicate() { }
    
    @Override
    public final Object bJ(Object input) {
        return input != null;
    }
}
