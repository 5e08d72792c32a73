/*
 * An ArrayList of String under its own type name, built empty or copied from a collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class StringList extends ArrayList<String> {

    public StringList() {
        super();
    }

    public StringList(Collection<? extends String> c) {
        super(c);
    }

}
