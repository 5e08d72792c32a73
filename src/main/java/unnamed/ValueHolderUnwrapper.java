package unnamed;

public final class ValueHolderUnwrapper {
   /**
    * Falls back to defaultValue when value is null, so a null Integer is never unboxed.
    */
   public static int getValueOrDefault(LoadResult<Integer> holder) {
      int result;
      if(holder.value != null) {
         result = holder.value.intValue();
      } else {
         result = holder.defaultValue;
      }

      return result;
   }
}
