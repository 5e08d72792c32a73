/*
 * Applies a function to each source element in iteration order and appends each result to the
 * given target, which is not cleared first and is itself returned.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionUtils {
   public static <T, TR> Collection<TR> mapInto(Collection<T> sourceCollection, Collection<TR> targetCollection, RxFunction<T, TR> transformation) {
      Iterator<T> iterator = sourceCollection.iterator();

      while(iterator.hasNext()) {
         T item = iterator.next();
         targetCollection.add(transformation.apply(item));
      }

      return targetCollection;
   }
}
