/*
 * An ArrayList of Photo under its own type name, built empty or copied from a collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class PhotoList extends ArrayList<Photo> {
    public PhotoList() {
        super();
    }

    public PhotoList(Collection<? extends Photo> c) {
        super(c);
    }
}
