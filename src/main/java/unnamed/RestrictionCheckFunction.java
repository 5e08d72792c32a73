/*
 * Per-tick check that counts one played second for the account through checkAndCount and returns
 * whether the limit is reached; the tick value is ignored.
 */
package unnamed;

final class RestrictionCheckFunction implements Function2<Long, Boolean> {
    private final BackgroundRestrictionManager owner;
    private final long timeLimit;
    private final SocialAccount tariffItem;
    private final boolean unlimited;

    @Override
    public final Boolean apply(Long it) {
        SocialAccount actualTariffItem = this.tariffItem;
        return owner.checkAndCount(timeLimit, actualTariffItem.getPrefixedId(), unlimited);
    }

    RestrictionCheckFunction(BackgroundRestrictionManager owner, long timeLimit, SocialAccount tariffItem, boolean unlimited) {
        this.owner = owner;
        this.timeLimit = timeLimit;
        this.tariffItem = tariffItem;
        this.unlimited = unlimited;
    }
}
