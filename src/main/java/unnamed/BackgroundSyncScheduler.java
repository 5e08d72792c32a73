/*
 * Both static methods build the same request, EXPONENTIAL with SECONDS and apJ set to NOT_ROAMING.
 * They differ only in the worker class and the name passed with REPLACE: "last.fm" for
 * LastFmSyncWorker and "analytics" for AnalyticsSyncWorker. Each call builds a fresh request, and
 * nothing is kept between calls.
 */
package unnamed;

import com.uma.plus.logic.worker.AnalyticsSyncWorker;
import com.uma.plus.logic.worker.LastFmSyncWorker;

import java.util.concurrent.TimeUnit;

public final class BackgroundSyncScheduler {
   public static void scheduleLastFmSync() {
      rh.a builder = (new rh.a(LastFmSyncWorker.class)).a(qy.EXPONENTIAL, TimeUnit.SECONDS);
      ra.a constraintsBuilder = new ra.a();
      constraintsBuilder.apJ = rg.NOT_ROAMING;
      rh request = (builder.a(constraintsBuilder.ji())).jp();
      rl.jo().a("last.fm", rd.REPLACE, request).jn();
   }

   public static void scheduleAnalyticsSync() {
      rh.a builder = (new rh.a(AnalyticsSyncWorker.class)).a(qy.EXPONENTIAL, TimeUnit.SECONDS);
      ra.a constraintsBuilder = new ra.a();
      constraintsBuilder.apJ = rg.NOT_ROAMING;
      rh request = (builder.a(constraintsBuilder.ji())).jp();
      rl.jo().a("analytics", rd.REPLACE, request).jn();
   }
}
