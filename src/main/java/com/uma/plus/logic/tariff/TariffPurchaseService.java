package com.uma.plus.logic.tariff;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.uma.plus.R;

import java.io.IOException;
import java.util.List;

import unnamed.BillingResult;
import unnamed.BillingService;
import unnamed.BillingSession;
import unnamed.Completable;
import unnamed.FlurryReporter;
import unnamed.KeyResponse;
import unnamed.Logger;
import unnamed.PaymentOptionRepository;
import unnamed.PurchaseClient;
import unnamed.PurchaseRequest;
import unnamed.PurchaseSession;
import unnamed.RegistrationCancelAction;
import unnamed.RegistrationCancelFlagAction;
import unnamed.RegistrationErrorHandler;
import unnamed.RegistrationStartAction;
import unnamed.RegistrationSuccessHandler;
import unnamed.SearchByTextPage;
import unnamed.Single;
import unnamed.Sku;
import unnamed.TariffInfo;
import unnamed.TariffSubsRequester;
import unnamed.TariffsStateResponse;
import unnamed.UpdateTariffStatusFunction;
import unnamed.UserProfileRepository;
import unnamed.VkMusicApiClient;
import unnamed.loi;
import unnamed.lny;
import unnamed.loq;
import unnamed.lxw;
import unnamed.lyb;
import unnamed.lyf;
import unnamed.lyj;
import unnamed.lyx;

/**
 * In-app tariff purchases: opens store sessions, reads the store's purchases and registers them with
 * the music API (tariff/confirm_inapp). A tariff is only ever taken from the API's answer, never
 * granted here.
 */
public final class TariffPurchaseService {

    private static final String PRODUCT_SUBS = "subs";

    public final PaymentOptionRepository tariffStore;
    public final PurchaseClient billingHolder;
    final VkMusicApiClient apiClient;
    final Context context;
    public boolean registrationCompleted;
    /**
     * The tariff load in progress; a new refresh request replaces it.
     */
    private lyj tariffRefresh;

    public TariffPurchaseService(final Context context,
                                 final PaymentOptionRepository tariffStore,
                                 final VkMusicApiClient apiClient,
                                 final FlurryReporter reporter,
                                 final UserProfileRepository prefsStore,
                                 final SharedPreferences preferences) {
        this.context = context.getApplicationContext();
        this.tariffStore = tariffStore;
        this.apiClient = apiClient;
        this.billingHolder = new PurchaseClient(this.context, reporter);
        // Each refresh the tariff store asks for loads the tariff state from the API and stores it.
        tariffStore.priorityRequests.subscribe(priority -> {
            if (tariffRefresh != null) {
                tariffRefresh.unsubscribe();
            }
            tariffRefresh = apiClient.<TariffsStateResponse>request((lyx<String, lyb<TariffsStateResponse>>) passKey ->
                            apiClient.applyErrorMapping(apiClient.tariffApi.getTariffDown(passKey)))
                    .D((lyx<TariffsStateResponse, lyf<TariffInfo>>) response -> apiClient.<KeyResponse>request((lyx<String, lyb<KeyResponse>>) passKey ->
                                    apiClient.applyErrorMapping(apiClient.tariffApi.getSecureKey(passKey)))
                            // The key of the saved files comes with a running tariff; without one the server refuses it.
                            .map(key -> toTariff(response, key.key))
                            .onErrorReturn(error -> toTariff(response, null)))
                    .F((lyx<TariffInfo, Completable>) tariffStore::loadTariffStatus)
                    .subscribe(() -> { }, Logger::logError);
        });
    }

    /**
     * An empty store inventory is an error (NoPurchasesException); kept so.
     */
    public static boolean isEmptyPurchasesAllowed() {
        return false;
    }

    /**
     * A store answer that does not hold exactly the sku asked for fails the purchase; kept so.
     */
    public static boolean isPurchaseCheckSkipped() {
        return false;
    }

    /**
     * A store session for the activity; it stays open until unsubscribed, then it is stopped.
     */
    public final lyb<PurchaseSession> connect(final Activity activity) {
        return lyb.create((rx.functions.Action1<unnamed.lxz<PurchaseSession>>) emitter -> {
            final PurchaseSession session = new unnamed.lnn(activity, billingHolder.billing);
            emitter.setCancellable(session::stop);
            emitter.onNext(session);
        }, unnamed.Emitter.BackpressureMode.LATEST);
    }

    /**
     * A store session to read the purchases of the user from; the caller stops it.
     */
    public final lyb<PurchaseSession> loadPurchases(final String userId) {
        Logger.d("Purchase load for user " + userId);
        return lyb.b((rx.functions.Func0<lyb<PurchaseSession>>) () -> lyb.df(new PurchaseSession()));
    }

    /**
     * The store's "subs" purchases of the first in-app tariff; fails with NoPurchasesException
     * when the store lists none.
     */
    public final lyf<loi.c> queryInventory(final lny session, final TariffInfo tariff) {
        final BillingSession billingSession = session instanceof BillingSession ? (BillingSession) session : new BillingSession();
        return lyf.k(new TariffSubsRequester(this, tariff, billingSession));
    }

    /**
     * Sends the bought sku and its token to the music API; a failed confirmation fails.
     */
    public final Completable submitPurchase(final PurchaseRequest request) {
        return confirm(request.sku, new Gson().toJson(request))
                .F((lyx<TariffsStateResponse, Completable>) response -> response.isSuccess()
                        ? tariffStore.loadTariffStatus(toTariff(response, null))
                        : lxw.error(new IllegalStateException(response.errorMessage)));
    }

    /**
     * Registers one store purchase with the music API and stores the tariff it answers with.
     * Emits whether the API accepted the purchase.
     */
    public final lyf<Boolean> registerPurchase(final Context context, final TariffInfo tariff,
                                               final String purchaseData, final String signature,
                                               final boolean restoring) {
        registrationCompleted = false;
        final lyf<TariffsStateResponse> registration = confirm(purchaseData, signature)
                .p(new RegistrationStartAction(this, restoring))
                .m(new RegistrationSuccessHandler(this, restoring))
                .doOnError(new RegistrationErrorHandler(this, context, restoring));
        return Single.wrap(registration.unwrap().doOnUnsubscribe(new RegistrationCancelAction(this, restoring)))
                .q(new RegistrationCancelFlagAction(this))
                .D(new UpdateTariffStatusFunction(this, tariff));
    }

    /**
     * Registers every "subs" purchase the store holds for the current tariff state; fails with
     * NoPurchasesException when it holds none.
     */
    public final Completable restorePurchases(final Context context, final BillingService billingService,
                                              final boolean silent) {
        return tariffStore.observeTariffStateSingle()
                .D((lyx<TariffInfo, lyf<List<loq>>>) tariff -> queryInventory(new BillingSession(), tariff)
                        .G((lyx<loi.c, List<loq>>) result -> result.kx(PRODUCT_SUBS).fEX))
                .F((lyx<List<loq>, Completable>) purchases -> {
                    // Nothing bought: nothing is restored, and the user is told so.
                    if (purchases.isEmpty()) {
                        return lxw.error(new NoPurchasesException());
                    }
                    Completable result = lxw.complete();
                    for (final loq purchase : purchases) {
                        result = result.g(lxw.e(tariffStore.observeTariffStateSingle()
                                .D((lyx<TariffInfo, lyf<Boolean>>) tariff -> registerPurchase(context, tariff, purchase.ejX, purchase.axv, silent))));
                    }
                    return result;
                });
    }

    /**
     * Logs the error; unless silent, the user sees it.
     */
    public static void handleRegistrationError(final Context context, final boolean silent, final Throwable throwable) {
        Logger.logError(throwable);
        if (!silent) {
            final String text = throwable instanceof IOException
                    ? context.getString(R.string.common_global_error_network)
                    : String.valueOf(throwable.getMessage());
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    private lyf<TariffsStateResponse> confirm(final String storeId, final String receipt) {
        return apiClient.request(new SearchByTextPage(apiClient, storeId, receipt));
    }

    private static TariffInfo toTariff(final TariffsStateResponse response, final String secureKey) {
        return new TariffInfo(response.tariffsResponse, secureKey, response.serverTime,
                java.util.concurrent.TimeUnit.SECONDS.convert(android.os.SystemClock.elapsedRealtime(),
                        java.util.concurrent.TimeUnit.MILLISECONDS));
    }

    /**
     * The sku bought last, as the purchase result handler reads it.
     */
    public interface PendingPurchase {
        Sku getSku();
    }

    public interface SkuProvider extends PendingPurchase {
        Sku getLastPurchasedSku();

        @Override
        default Sku getSku() {
            return getLastPurchasedSku();
        }
    }

    /**
     * The user left the store's purchase flow.
     */
    public final class UserCancelSubscriptionException extends Exception {
    }

    /**
     * Hands the store's purchase result to the waiting single: the purchase on success, a
     * PurchaseErrorException with the store's response otherwise.
     */
    public static final class PurchaseListenerImpl implements BillingService.PurchaseListener {

        private final TariffPurchaseService service;
        private final BillingService billingService;
        private final BillingResult result;
        private final Sku sku;
        private final String skuId;

        public PurchaseListenerImpl(final TariffPurchaseService service, final BillingService billingService,
                                    final BillingResult result, final Sku sku, final String skuId) {
            this.service = service;
            this.billingService = billingService;
            this.result = result;
            this.sku = sku;
            this.skuId = skuId;
        }

        @Override
        public final void onSuccess(final loq purchase) {
            result.Y(purchase);
        }

        @Override
        public final void onError(final int response, final Exception exception) {
            Logger.d("Purchase of " + skuId + " ended with response " + response);
            result.as(new PurchaseErrorException(response, exception));
        }
    }
}
