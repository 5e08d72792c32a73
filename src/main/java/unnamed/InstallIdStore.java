/*
 * Keeps the install id in shared preferences and mirrors it, together with the signed-in user id,
 * into the crash reporter. The constructor wires both streams, so creating the object starts the
 * observation. The static helpers check that a reporter instance exists before each call.
 */
package unnamed;

import android.content.SharedPreferences;

public final class InstallIdStore {
   public final Setting<String, String, String> installIdStore;

   public static boolean isCrashlyticsInitialized() {
      return CrashReporter.getInstance() != null;
   }

   public static void logException(Throwable error) {
      if(isCrashlyticsInitialized()) {
         CrashReporter.logException(error);
      }

   }

   public static void logMessage(String message) {
      if(isCrashlyticsInitialized()) {
         CrashReporter.log(message);
      }

   }

   public InstallIdStore(UserProfileRepository appComponent, SharedPreferences sharedPreferences) {
      this.installIdStore = PreferenceUtils.createStringSetting("INSTALL_ID", sharedPreferences, "");
      // Only non-null accounts pass the filter, and each is reduced to its user id before being
      // set.
      RxInterop.toObservable(appComponent.userSetting.changes.filter(NonNullAccountFilter.INSTANCE).map(UserIdGetter.INSTANCE)).subscribe(new InstallIdCrashlyticsSetter(this), UserIdErrorLogger.INSTANCE);
      this.installIdStore.observe().subscribe(new InstallIdObserver(this), FallbackUserIdErrorLogger.INSTANCE);
   }

   static void setCrashlyticsInstallId(String installId) {
      if(isCrashlyticsInitialized()) {
         CrashReporter.setString("InstallId", installId);
      } else {
         Logger.error("Field isCrashlyticsIsInitialized == false for release build");
      }

   }
}
