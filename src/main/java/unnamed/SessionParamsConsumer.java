/*
 * Callback that applies one FlurryAnalytics.SessionData to Flurry's user properties: tariff type
 * and paid status, a hashed user id, gender and a bucketed age. Each property is set only when its
 * source data is present; tariff data is handled independently of the account, while gender and
 * age need both an account and demographics.
 */
package unnamed;

final class SessionParamsConsumer implements lyq {

    private final FlurryAnalytics flurry;

    SessionParamsConsumer(FlurryAnalytics flurry) {
        this.flurry = flurry;
    }

    @Override
    public final void bK(Object o) {
        // The cast relies on the stream emitting only SessionData, as the FlurryAnalytics
        // constructor builds it.
        FlurryAnalytics.SessionData session = (FlurryAnalytics.SessionData) o;
        FlurryAnalytics.log.debug("update session params");
        // update subscriber information
        TariffInfo subscription = session.subscription;
        if (subscription != null && subscription.activeTariff != null) {
            FlurrySdk.addParam("subscribers_tariff_plan", subscription.activeTariff.type);
            if (subscription.activeTariff.paidStatus != null) {
                FlurrySdk.addParam("subscribers_status", subscription.activeTariff.paidStatus);
            }
        }

        User demographics = session.demographics;
        SocialAccount account = session.account;
        // update user demographic
        if (account != null) {
            // The user id sent is the MD5 of the prefixed account id rather than the id itself.
            FlurrySdk.setUserId(FormatUtils.md5(account.getPrefixedId()));
            if (demographics != null) {
                // Gender goes out twice: through setGender and as boom_gender holding the Gender
                // constant's name.
                FlurrySdk.setGender(Gender.fromFlag(demographics.sexFlag).flurryConstant);
                FlurrySdk.addParam("boom_gender", Gender.fromFlag(demographics.sexFlag).name());
                if (demographics.age > 0) {
                    int age = demographics.age;
                    // Buckets are inclusive and checked in order, e.g. 30 gives "25_34"; 65
                    // matches "55_65" first, and ages 1 to 6 or 100 and above fall through to
                    // "paranoids".
                    FlurrySdk.addParam("boom_age",
                            FlurryAnalytics.inRange(age, 7, 12) ? "7_12"
                            : FlurryAnalytics.inRange(age, 13, 17) ? "13_17"
                            : FlurryAnalytics.inRange(age, 18, 24) ? "18_24"
                            : FlurryAnalytics.inRange(age, 25, 34) ? "25_34"
                            : FlurryAnalytics.inRange(age, 35, 44) ? "35_44"
                            : FlurryAnalytics.inRange(age, 45, 54) ? "45_54"
                            : FlurryAnalytics.inRange(age, 55, 65) ? "55_65"
                            : FlurryAnalytics.inRange(age, 65, 99) ? "65_99"
                            : "paranoids");
                    // The exact age is sent alongside the bucket.
                    FlurrySdk.setAge(demographics.age);
                }
            }
        }
    }
}
