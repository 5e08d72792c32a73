/*
 * Maps every input to null; RetryDelayFunction uses it to replace the value that its timer emits.
 */
package unnamed;

final class NullResultFunction2 implements lyx {
    
    static final lyx INSTANCE = new NullResultFunction2();
    
    private NullResultFunction2() { }
    
    @Override
    public final Object bJ(Object input) {
        return null;
    }
}
