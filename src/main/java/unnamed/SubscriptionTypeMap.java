package unnamed;

/**
 * Maps each SubscriptionType ordinal to a case number for the two switches in SubscriptionsLoader.
 * Both tables hold the same numbering. Any ordinal left at 0 is unmapped and reaches the default
 * branch.
 */
public final class SubscriptionTypeMap {
   public static final int[] $EnumSwitchMapping$0 = new int[SubscriptionsGetParams.SubscriptionType.values().length];
   public static final int[] $EnumSwitchMapping$1;

   static {
      $EnumSwitchMapping$0[SubscriptionsGetParams.SubscriptionType.BOOM_USERS.ordinal()] = 1;
      $EnumSwitchMapping$0[SubscriptionsGetParams.SubscriptionType.BOOM_GROUPS.ordinal()] = 2;
      $EnumSwitchMapping$0[SubscriptionsGetParams.SubscriptionType.VK_USERS.ordinal()] = 3;
      $EnumSwitchMapping$0[SubscriptionsGetParams.SubscriptionType.VK_GROUPS.ordinal()] = 4;
      // The second table has to be sized here, in the static block, before its entries are filled.
      $EnumSwitchMapping$1 = new int[SubscriptionsGetParams.SubscriptionType.values().length];
      $EnumSwitchMapping$1[SubscriptionsGetParams.SubscriptionType.BOOM_USERS.ordinal()] = 1;
      $EnumSwitchMapping$1[SubscriptionsGetParams.SubscriptionType.BOOM_GROUPS.ordinal()] = 2;
      $EnumSwitchMapping$1[SubscriptionsGetParams.SubscriptionType.VK_USERS.ordinal()] = 3;
      $EnumSwitchMapping$1[SubscriptionsGetParams.SubscriptionType.VK_GROUPS.ordinal()] = 4;
   }
}
