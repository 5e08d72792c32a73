/*
 * Maps a BillingService to true when it is present and false when it is null.
 */
package unnamed;

public final class NotNullPredicate2 implements Function2<BillingService, Boolean> {
    public static final Function2<BillingService, Boolean> INSTANCE = new NotNullPredicate2();

    @Override
    public final Boolean apply(BillingService it) {
        BillingService billingService = it;
        return (billingService != null) == true;
    }

    private NotNullPredicate2() {
    }
}
