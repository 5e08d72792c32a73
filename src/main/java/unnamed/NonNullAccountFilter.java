/*
 * Predicate for the account stream in InstallIdStore: it yields Boolean true for a non-null
 * account and false for null, so null updates are dropped.
 */
package unnamed;

final class NonNullAccountFilter implements RxFunction {
   static final RxFunction INSTANCE = new NonNullAccountFilter();

   @Override
   public final Object apply(Object o) {
      SocialAccount userInfo = (SocialAccount)o;
      Boolean result;
      if(userInfo != null) {
         result = Boolean.valueOf(true);
      } else {
         result = Boolean.valueOf(false);
      }

      return result;
   }

   private NonNullAccountFilter() {
   }
}
