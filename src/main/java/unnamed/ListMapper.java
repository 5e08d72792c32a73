/*
 * Applies one item Mapper to every element of a list and returns a new ArrayList in the same
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListMapper<TFrom, TTo> {
   private final Mapper<TFrom, TTo> itemMapper;

   public ListMapper(Mapper<TFrom, TTo> itemMapper) {
      this.itemMapper = itemMapper;
   }

   public final List<TTo> mapAll(List<TFrom> list) {
      // The result is presized to the input. A null list throws here on size(), and an empty list
      // gives an empty result.
      ArrayList<TTo> destination = new ArrayList<>(list.size());

      for (TFrom item : list) {
         destination.add(itemMapper.map(item));
      }

      return destination;
   }
}
