/*
 * Combiner for the root directory stream that keeps the directory and drops the mount flag.
 */
package unnamed;

import java.io.File;

final class FileIdentityFunction implements BiFunction {
   static final BiFunction INSTANCE = new FileIdentityFunction();

   @Override
   public final Object apply(Object o, Object o1) {
      return FileStateTracker.identity((File)o);
   }

   private FileIdentityFunction() {
   }
}
