/*
 * Error handler for the install-id setting stream in InstallIdStore; it logs each failure through
 * Logger.d with a fixed message.
 */
package unnamed;

final class FallbackUserIdErrorLogger implements RxConsumer {
   static final RxConsumer INSTANCE = new FallbackUserIdErrorLogger();

   @Override
   public final void accept(Object o) {
      Logger.d((Throwable)o, "Error while observing userId");
   }

   private FallbackUserIdErrorLogger() {
   }
}
