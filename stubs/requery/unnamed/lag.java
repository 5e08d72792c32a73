// Stands in for requery's io.requery.sql.TableCreationMode constants under the name the code uses.
package unnamed;

import io.requery.sql.TableCreationMode;

public final class lag {
    public static final TableCreationMode DROP_CREATE = TableCreationMode.DROP_CREATE;

    private lag() {
    }
}
