/*
 * Negates a Boolean. A null input would throw when unboxed.
 */
package unnamed;

final class NotFunction implements Function2 {
   @Override
   public final Object apply(Object o) {
      return Boolean.valueOf(((Boolean)o).booleanValue() ^ true);
   }

   static final Function2 INSTANCE = (Function2)(new NotFunction());

   private NotFunction() {
   }
}
