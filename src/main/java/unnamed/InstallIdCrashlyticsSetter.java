/*
 * Receives user ids from the account stream set up in InstallIdStore and records each one as the
 * crash reporter's user identifier. When the reporter is not initialized, it logs an error
 * instead.
 */
package unnamed;

final class InstallIdCrashlyticsSetter implements RxConsumer {
   private final InstallIdStore store;

   @Override
   public final void accept(Object o) {
      String userId = (String)o;
      if(InstallIdStore.isCrashlyticsInitialized()) {
         CrashReporter.setUserIdentifier(userId);
      } else {
         Logger.error("Field isCrashlyticsIsInitialized == false for release build");
      }
   }

   InstallIdCrashlyticsSetter(InstallIdStore store) {
      this.store = store;
   }
}
