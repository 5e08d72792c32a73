/*
 * For a false preference it emits false. For true it follows ContextStateSource and emits the
 * negation of each value.
 */
package unnamed;

import android.content.Context;

final class ServiceAvailabilityFunction implements Function2 {
   private final Context context;

   @Override
   public final Object apply(Object o) {
      if(!((Boolean)o).booleanValue()) {
         return Observable.just(false);
      } else {
         return Observable.wrap(Observable.create(new ContextStateSource(context))).map(NotFunction.INSTANCE);
      }
   }

   ServiceAvailabilityFunction(Context context) {
      this.context = context;
   }
}
