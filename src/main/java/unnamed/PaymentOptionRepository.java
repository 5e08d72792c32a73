/*
 * Keeps the current user's payment and tariff state as a chain of shared streams, all built in the
 * constructor, each from fields set before it. The user id selects a preference-backed Setting,
 * and its TariffInfo feeds the remaining-time, suspended and TariffAccess streams. TariffAccess
 * then feeds the bonus state and its enabled flag. CooldownMapper can call requestPriorityRefresh,
 * which pushes HIGH_PRIORITY into priorityRequests.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

public final class PaymentOptionRepository {

    public enum Priority {
        HIGH_PRIORITY,
        LOW_PRIORITY,
    }

    private final lyb<TariffInfo> statusRecord;
    public final lyb<Setting<String, TariffInfo, String>> statusStream;
    public final mgf<Priority> priorityRequests;
    public final lyb<TariffAccess> tariffState;
    public final lyb<BonusState> featureSettings;
    public final lyb<Boolean> featureEnabled;
    final lyb<Integer> remainingTime;
    public final lyb<Boolean> suspended;

    public PaymentOptionRepository(final UserProfileRepository userProfileRepository, final SharedPreferences sharedPref) {
        // This is created before the chains below because CooldownMapper receives this instance
        // and, through TariffRefresher, calls requestPriorityRefresh.
        this.priorityRequests = mgf.create();


        // PaymentStatusLoader maps each user id to the Setting stored under that id; a null id
        // maps to lyb.never().
        statusStream = mbk.a(
                userProfileRepository.observeUserId()
                        .A(new PaymentStatusLoader(sharedPref)),
                1)
                .refCount();

        statusRecord = mbk.a(
                statusStream.A(StatusExtractor.INSTANCE),
                1)
                .refCount();

        // RemainingTimeExtractor gives -1 when playing is not blocked, and otherwise the blocked
        // minutes floored at 0.
        remainingTime = mbk.a(
                statusRecord.w(RemainingTimeExtractor.INSTANCE).distinctUntilChanged(),
                1).refCount();

        suspended = mbk.a(
                statusRecord.w(SuspendedExtractor.INSTANCE).distinctUntilChanged(),
                1).refCount();

        mfm tariffStatuses = mbk.a(statusRecord.w(
                TariffAccess::new).A(
                new CooldownMapper(
                        this)).distinctUntilChanged(),
                1);
        // Both tariffState and featureSettings wrap their source in luq with 10 seconds converted
        // to 10000 milliseconds.
        this.tariffState = lyb.b(
                new luq(
                        tariffStatuses,
                        TimeUnit.SECONDS.toMillis(10),
                        TimeUnit.MILLISECONDS));

        // The bonus state comes from tariffState, so it follows every TariffAccess change,
        // including those made by CooldownMapper.
        mfm bonusStates = mbk.a(this.tariffState.w(TariffAccess::getBonusStatus).distinctUntilChanged(),
                1);
        this.featureSettings = lyb.b(
                new luq(
                        bonusStates,
                        TimeUnit.SECONDS.toMillis(10),
                        TimeUnit.MILLISECONDS));

        this.featureEnabled = mbk.a(
                featureSettings.w(EnabledExtractor.INSTANCE),
                1)
                .refCount();
    
    }

    public final void requestPriorityRefresh()
    {
        this.priorityRequests.cP(Priority.HIGH_PRIORITY);
    }

    /**
     * Filters statusStream with NonNullFilter, passes the given TariffInfo to each Setting's cU
     * through TariffApplier, and wraps the result with lxw.n.
     */
    public final lxw loadTariffStatus(final TariffInfo tariffInfo)
    {
        return lxw.n(statusStream.r(NonNullFilter.INSTANCE).A(new TariffApplier(tariffInfo)));
    }

    public final lyb<TariffInfo> observeTariffState()
    {
        return tariffState.w(CurrentTariffExtractor.INSTANCE);
    }

    public final lyf<TariffInfo> observeTariffStateSingle()
    {
        return observeTariffState().r(NonNullFilter2.NON_NULL).first().toSingle();
    }

    /**
     * Asks for the tariff state to be loaded again and gives the first tariff then known.
     */
    public final lyf<TariffInfo> fetchTariff()
    {
        return observeTariffStateSingle().doOnSubscribe(this::requestPriorityRefresh);
    }

}
