/*
 * Statuses a track row can show, each tagged with two flags. The eight seizure-like entries set
 * seizedByAnyReason, the three SAVED entries set savedButTariffIsOver, and no entry sets both.
 */
package unnamed;

/**
 * Статус трека.
 */
public enum TrackItemStatus {
    ADD_TO_FAVORITES(false, false),
    DOWNLOADING(false, false),
    DOWNLOADED(false, false),
    DEAD(false, false),
    NOT_SYNCHRONIZED(false, false),
    REMOVING(false, false),
    ADDING_TO_LOAD(false, false),
    SAVED_NO_TARIFF(false, true),
    SAVED_NO_BONUS_TARIFF(false, true),
    SAVED_OUT_OF_TARIFF(false, true),
    SEIZED(true, false),
    SEIZED_IN_REGION(true, false),
    SEIZED_BY_TIME(true, false),
    UNAVAILABLE_WITHOUT_TARIFF(true, false),
    SEIZED_BY_FORBIDDEN_COUNTRY(true, false),
    SEIZED_BY_SERVICE_RULE(true, false),
    SEIZED_BY_SUBSCRIPTION_SUSPEND_TRACK(true, false),
    SEIZED_BY_SUBSCRIPTION_SUSPEND(true, false);

    /**
     * True for every SEIZED entry and for UNAVAILABLE_WITHOUT_TARIFF, and false for the other ten.
     */
    public final boolean seizedByAnyReason;
    /**
     * Если трек сохранен, но пользователь не имеет доступа к треку из-за окончания срока тарифа.
     */
    public final boolean savedButTariffIsOver;

    TrackItemStatus(final boolean seizedByAnyReason, final boolean savedButTariffIsOver) {
        this.seizedByAnyReason = seizedByAnyReason;
        this.savedButTariffIsOver = savedButTariffIsOver;
    }

}
