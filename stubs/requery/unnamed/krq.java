// Stands in for requery's io.requery.CascadeAction constants under the name the code uses.
package unnamed;

import io.requery.CascadeAction;

public final class krq {
    public static final CascadeAction SAVE = CascadeAction.SAVE;

    private krq() {
    }
}
