/*
 * Accepts only a non-null result whose request code is 128 and whose data is present.
 */
package unnamed;

public final class ValidPurchasePredicate implements Function2<ActivityResult, Boolean> {
    public static final Function2<ActivityResult, Boolean> INSTANCE = new ValidPurchasePredicate();

    @Override
    public final Boolean apply(ActivityResult it) {
        ActivityResult activityResult = it;
        return (activityResult != null && activityResult.requestCode == 128 && activityResult.data != null) == true;
    }

    private ValidPurchasePredicate() {
    }
}
