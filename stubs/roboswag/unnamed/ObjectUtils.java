// Stand-in for the roboswag library's object utilities: null-safe equality, hashing and emptiness checks.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class ObjectUtils {

    protected ObjectUtils() {
    }

    public static boolean equals(final Object object1, final Object object2) {
        return object1 == null ? object2 == null : object1.equals(object2);
    }

    public static boolean areEqual(final Object object1, final Object object2) {
        return equals(object1, object2);
    }

    /**
     * True when both are null, or both hold equal items in the same order.
     */
    public static boolean listsEqual(final Collection<?> collection1, final Collection<?> collection2) {
        if (collection1 == collection2) {
            return true;
        }
        if (collection1 == null || collection2 == null || collection1.size() != collection2.size()) {
            return false;
        }
        final Iterator<?> iterator1 = collection1.iterator();
        final Iterator<?> iterator2 = collection2.iterator();
        while (iterator1.hasNext()) {
            if (!equals(iterator1.next(), iterator2.next())) {
                return false;
            }
        }
        return true;
    }

    public static boolean isCollectionsEquals(final Collection<?> collection1, final Collection<?> collection2) {
        return listsEqual(collection1, collection2);
    }

    public static boolean collectionsEqual(final Collection<?> collection1, final Collection<?> collection2) {
        return listsEqual(collection1, collection2);
    }

    public static boolean equalsLists(final Collection<?> collection1, final Collection<?> collection2) {
        return listsEqual(collection1, collection2);
    }

    public static boolean listEquals(final Collection<?> collection1, final Collection<?> collection2) {
        return listsEqual(collection1, collection2);
    }

    public static boolean equalLists(final Collection<?> collection1, final Collection<?> collection2) {
        return listsEqual(collection1, collection2);
    }

    public static boolean b(final Collection<?> collection1, final Collection<?> collection2) {
        return listsEqual(collection1, collection2);
    }

    public static boolean sameElements(final Collection<?> collection1, final Collection<?> collection2) {
        return listsEqual(collection1, collection2);
    }

    public static int hashCode(final Object... objects) {
        return Arrays.hashCode(objects);
    }

    public static boolean isNull(final Object object) {
        return object == null;
    }

    /** True when the collection is null or has no items. */
    public static boolean isEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** True when the observable collection is null or has no items. */
    public static boolean isEmpty(final ItemHolder<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(final Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean U(final Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isNotEmpty(final Collection<?> collection) {
        return !isEmpty(collection);
    }
}
