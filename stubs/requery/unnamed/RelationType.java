// Stands in for requery's io.requery.meta.Cardinality constants under the name the code uses.
package unnamed;

import io.requery.meta.Cardinality;

public final class RelationType {
    public static final Cardinality ONE_TO_ONE = Cardinality.ONE_TO_ONE;
    public static final Cardinality MANY_TO_MANY = Cardinality.MANY_TO_MANY;

    private RelationType() {
    }
}
