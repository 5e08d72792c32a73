/*
 * Error handler for the user-id stream in InstallIdStore; it logs each failure through Logger.d
 * with a fixed message.
 */
package unnamed;

final class UserIdErrorLogger implements RxConsumer {
   static final RxConsumer INSTANCE = new UserIdErrorLogger();

   @Override
   public final void accept(Object o) {
      Logger.d((Throwable)o, "Error while observing userId");
   }

   private UserIdErrorLogger() {
   }
}
