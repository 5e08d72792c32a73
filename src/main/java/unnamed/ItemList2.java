package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * ArrayList of Photo; the copy constructor keeps c's iteration order.
 */
public class ItemList2 extends ArrayList<Photo> {
    public ItemList2() {
        super();
    }

    public ItemList2(Collection<? extends Photo> c) {
        super(c);
    }
}
