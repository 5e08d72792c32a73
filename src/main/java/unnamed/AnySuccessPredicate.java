/*
 * Reduces a list of Boolean statuses to true when at least one of them is true, and to false
 * otherwise.
 */
package unnamed;

import java.util.List;

final class AnySuccessPredicate implements lyx {
    
    static final lyx INSTANCE = new AnySuccessPredicate();
    
    private AnySuccessPredicate() { }
    
    @Override
    public final Object bJ(Object statuses) {
        // Returns at the first true element, so an empty list gives false; a null element fails
        // when it is unboxed.
        for (boolean success : (List<Boolean>) statuses) {
            if (success) {
                return true;
            }
        }
        return false;
    }
}
