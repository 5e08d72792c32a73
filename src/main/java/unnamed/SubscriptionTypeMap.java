/*
 * Maps each SubscriptionType ordinal to a case number for the switches in SubscriptionsLoader:
 * CACHE_KEY_CASES picks the cache key and REQUEST_CASES picks the API call. Types not listed keep
 * 0, which lands in those switches' default branch and throws.
 */
package unnamed;

public final class SubscriptionTypeMap {
   public static final int[] CACHE_KEY_CASES = new int[SubscriptionsGetParams.SubscriptionType.values().length];
   public static final int[] REQUEST_CASES;

   static {
      CACHE_KEY_CASES[SubscriptionsGetParams.SubscriptionType.BOOM_USERS.ordinal()] = 1;
      CACHE_KEY_CASES[SubscriptionsGetParams.SubscriptionType.BOOM_GROUPS.ordinal()] = 2;
      CACHE_KEY_CASES[SubscriptionsGetParams.SubscriptionType.VK_USERS.ordinal()] = 3;
      CACHE_KEY_CASES[SubscriptionsGetParams.SubscriptionType.VK_GROUPS.ordinal()] = 4;
      REQUEST_CASES = new int[SubscriptionsGetParams.SubscriptionType.values().length];
      REQUEST_CASES[SubscriptionsGetParams.SubscriptionType.BOOM_USERS.ordinal()] = 1;
      REQUEST_CASES[SubscriptionsGetParams.SubscriptionType.BOOM_GROUPS.ordinal()] = 2;
      REQUEST_CASES[SubscriptionsGetParams.SubscriptionType.VK_USERS.ordinal()] = 3;
      REQUEST_CASES[SubscriptionsGetParams.SubscriptionType.VK_GROUPS.ordinal()] = 4;
   }
}
