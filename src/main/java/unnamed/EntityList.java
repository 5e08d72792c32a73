/*
 * An ArrayList of ImageObject under its own type name, built empty or copied from a collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class EntityList extends ArrayList<ImageObject> {

    public EntityList() {
        super();
    }

    public EntityList(Collection<? extends ImageObject> c) {
        super(c);
    }
}
