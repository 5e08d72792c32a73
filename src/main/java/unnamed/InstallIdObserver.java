/*
 * Subscribed to the INSTALL_ID setting in InstallIdStore; whichever id results, saved or newly
 * made, is also written to the crash reporter as a custom key.
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

// Generates and stores a new install id when none is saved yet.
final class InstallIdObserver implements RxConsumer {
   private final InstallIdStore store;

   @Override
   public final void accept(Object o) {
      String installId = (String)o;
      // Null and empty both count as missing.
      if(TextUtils.isEmpty(installId)) {
         String newId = UUID.randomUUID().toString();
         this.store.installIdStore.set(newId);
         InstallIdStore.setCrashlyticsInstallId(newId);
      } else {
         InstallIdStore.setCrashlyticsInstallId(installId);
      }

   }

   InstallIdObserver(InstallIdStore store) {
      this.store = store;
   }
}
