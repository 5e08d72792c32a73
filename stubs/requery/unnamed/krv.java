// Stands in for requery's io.requery.ReferentialAction constants under the name the code uses.
package unnamed;

import io.requery.ReferentialAction;

public final class krv {
    public static final ReferentialAction CASCADE = ReferentialAction.CASCADE;

    private krv() {
    }
}
