/*
 * Each call() looks up the DataComponent through ComponentBase.get with the worker's FJ, which is
 * read at call time, not at construction.
 */
package unnamed;

import com.uma.plus.logic.worker.BaseLogicCompletableWorker;

import java.util.concurrent.Callable;

public final class ServiceLookupCallable implements Callable {
   private final BaseLogicCompletableWorker worker;

   @Override
   public Object call() {
      return ComponentBase.get(this.worker.FJ, DataComponent.class);
   }

   public ServiceLookupCallable(BaseLogicCompletableWorker worker) {
      this.worker = worker;
   }
}
