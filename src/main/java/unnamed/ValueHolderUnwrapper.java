/*
 * Returns the holder's boxed reference as an int when present, and otherwise falls back to its
 * position field.
 */
package unnamed;

public final class ValueHolderUnwrapper {
   public static int getValueOrDefault(LoadResult<Integer> holder) {
      int result;
      if(holder.reference != null) {
         result = holder.reference.intValue();
      } else {
         result = holder.position;
      }

      return result;
   }
}
