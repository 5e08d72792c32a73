/*
 * Enumerates the dialogs the app shows, each constant holding string resource ids for a title, a
 * body text and a positive and negative button. Constants built from a MessageType copy its title
 * and text ids and keep a reference to it; the others leave messageType null. Public mutable
 * fields let callers attach an analytics event and text parameters to a constant. formatTitle and
 * formatText then resolve the ids and parameters into display strings through a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Locale;

public enum DialogType {

    SEIZED(R.string.seized_title, R.string.seized_text, R.string.action_close, null),
    SEIZED_IN_REGION(R.string.seized_title, R.string.seized_in_region_text, R.string.action_close, null),
    SEIZED_BY_TIME(R.string.seized_title, R.string.seized_by_time_text, R.string.action_close, null),
    UNAVAILABLE_WITHOUT_TARIFF(R.string.unavailable_without_tariff_title, R.string.unavailable_without_tariff_text, R.string.subscription, R.string.action_close),
    /**
     * Title and text come from MessageType.CONNECT_TARIFF_AGAIN; only the two button ids are given
     * here.
     */
    FAVORITE_WITH_NO_TARIFF(MessageType.CONNECT_TARIFF_AGAIN, R.string.subscription, R.string.action_cancel),
    FAVORITE_WITH_NO_BONUS_TARIFF(R.string.favorite_no_bonus_tariff_title, R.string.favorite_no_bonus_tariff_text, R.string.action_got_it, R.string.action_cancel),
    OUT_OF_MEMORY_ERROR(MessageType.OUT_OF_MEMORY_ERROR, R.string.action_got_it, R.string.action_close),
    SAVING_VIA_WIFI_ERROR(MessageType.SAVE_VIA_WIFI_ONLY, R.string.action_got_it, R.string.action_close),
    OBSOLETE_VERSION_ERROR(R.string.obsolete_version_title, R.string.obsolete_version_text, R.string.obsolete_version_update, null),
    AUDIO_LISTENING_LIMITED(R.string.audio_listening_limited_title, R.string.audio_listening_limited_text, R.string.subscription, R.string.action_cancel),
    NO_TARIFF_ERROR(MessageType.CONNECT_TARIFF, R.string.subscription, R.string.action_cancel),
    LOGOUT(R.string.logout_title, R.string.logout_text, R.string.action_ok, R.string.action_stay),
    LOGOUT_SYNC_ERROR(R.string.logout_sync_error_title, R.string.logout_sync_error_text, R.string.action_ok, R.string.action_stay),
    STORAGE_NOT_AVAILABLE(R.string.storage_not_available_title, R.string.storage_not_available_text, R.string.action_got_it, R.string.action_close),
    MIGRATION_START(R.string.migration_title, R.string.migration_text, R.string.action_ok, R.string.action_cancel),
    MIGRATION_NO_SPACE(R.string.migration_title, R.string.migration_text, R.string.action_got_it, R.string.action_close),
    EQUALIZER_APPLICATION_ERROR(R.string.equalizer_error_title, R.string.equalizer_application_error_text, R.string.action_got_it, R.string.action_close),
    EQUALIZER_APPLICATION_NO_SESSION(R.string.equalizer_no_session_title, R.string.equalizer_no_session_text, R.string.action_close, null),
    EQUALIZER_SYSTEM_ERROR(R.string.equalizer_error_title, R.string.equalizer_system_error_text, R.string.action_got_it, R.string.action_close),
    SUBSCRIPTION_DONE(R.string.subscription_done_title, R.string.dialog_text_param, R.string.action_great, null),
    DISABLE_ADS(R.string.disable_ads_title, R.string.disable_ads_text, R.string.disable_ads_action, R.string.action_close),
    FAVORITE_OUT_OF_TARIFF(MessageType.OUT_OF_TARIFF, R.string.subscription, R.string.action_cancel),
    DEEPLINK_TO_OTHER_USER_TYPE(R.string.deeplink_other_user_type_title, R.string.dialog_text_param, R.string.action_got_it, R.string.action_close),
    ADD_VK_MUSIC(R.string.add_vk_music_title, R.string.add_vk_music_text, R.string.action_ok, R.string.action_cancel),
    ADD_VK_MUSIC_ERROR(R.string.add_vk_music_error_title, R.string.add_vk_music_error_text, R.string.action_retry, R.string.action_cancel),
    RESTORE_PURCHASES_ERROR(R.string.restore_purchases_error_title, R.string.restore_purchases_error_text, R.string.action_retry, R.string.action_cancel),
    DELETE_PLAYLIST(R.string.delete_playlist_title, R.string.delete_playlist_text, R.string.action_ok, R.string.action_cancel),
    DELETE_TRACK(R.string.delete_track_title, R.string.delete_track_text, R.string.action_ok, R.string.action_cancel),
    DELETE_ALL_SAVED(R.string.delete_all_saved_title, R.string.delete_all_saved_text, R.string.action_ok, R.string.action_cancel),
    UNSUBSCRIBE_PROVIDER_SUBSCRIPTION(R.string.unsubscribe_provider_title, R.string.unsubscribe_provider_text, R.string.action_ok, R.string.action_cancel),
    CAPTCHA(R.string.empty, R.string.empty, R.string.action_ok, R.string.action_cancel),
    SHARE(R.string.empty, R.string.empty, R.string.empty, R.string.empty),
    PROGRESS(R.string.empty, R.string.empty, R.string.empty, R.string.empty),
    TEXT_EDIT(R.string.empty, R.string.empty, R.string.empty, R.string.empty),
    MIGRATION_PROGRESS(R.string.empty, R.string.empty, R.string.empty, R.string.empty),
    ENERGY_OPTIMIZATION_MIUI(R.string.energy_optimization_title, R.string.energy_optimization_miui_text, R.string.action_got_it, R.string.action_cancel),
    LOGOUT_WITH_ACTIVE_OR_SUSPENDED_TARIFF(R.string.logout_tariff_title, R.string.logout_tariff_text, R.string.action_ok, R.string.action_stay),
    ENERGY_OPTIMIZATION_COMMON(R.string.energy_optimization_title, R.string.energy_optimization_common_text, R.string.action_cancel, null),
    SEIZED_BY_FORBIDDEN_COUNTRY(R.string.seized_title, R.string.seized_by_forbidden_country_text, R.string.subscription, R.string.action_cancel),
    SEIZED_BY_SERVICE_RULE(R.string.seized_title, R.string.seized_by_service_rule_text, R.string.action_close, null),
    SEIZED_BY_SUBSCRIPTION_SUSPEND(R.string.seized_by_subscription_suspend_title, R.string.seized_by_subscription_suspend_text, R.string.action_got_it, R.string.action_cancel),
    GOOGLE_PLAY_SERVICES_ERROR(R.string.google_play_services_error_title, R.string.google_play_services_error_text, R.string.action_close, null),
    SEIZED_BY_SUBSCRIPTION_SUSPEND_TRACK(R.string.seized_by_subscription_suspend_title, R.string.seized_by_subscription_suspend_track_text, R.string.action_got_it, R.string.action_cancel),
    SUBSCRIPTION_EXISTS(MessageType.SUBSCRIPTION_EXISTS, R.string.action_got_it, R.string.action_close);

    /**
     * Set only by the MessageType constructor; null for every constant built from four ids.
     */
    public final MessageType messageType;
    private final Integer titleStringId;
    private final Integer textStringId;
    public final Integer positiveStringId;
    /**
     * Null for constants that pass null as their fourth argument, such as SEIZED or
     * OBSOLETE_VERSION_ERROR.
     */
    public final Integer negativeStringId;
    /**
     * Each constant is one shared instance, so values stored in these fields stay until
     * overwritten and are seen by every later use of that constant.
     */
    public AnalyticsEvent showEvent;
    public Object textParam;
    public List<String> textListParam;
    private Object titleParam;

    DialogType(Integer titleStringId, Integer textStringId, Integer positiveStringId, Integer negativeStringId) {
        this.titleStringId = titleStringId;
        this.textStringId = textStringId;
        this.positiveStringId = positiveStringId;
        this.negativeStringId = negativeStringId;
        messageType = null;
    }


    /**
     * Runs while the enum loads, so the ids are copied from the MessageType values at that moment.
     * A null messageType would throw here.
     */
    DialogType(MessageType messageType, Integer positiveStringId, Integer negativeStringId) {
        this.textStringId = messageType.messageResId;
        this.titleStringId = messageType.titleResId;
        this.positiveStringId = positiveStringId;
        this.negativeStringId = negativeStringId;
        this.messageType = messageType;
    }


    /**
     * A CountArg title parameter is expanded into number plus plural word before formatting; any
     * other parameter, including null, is passed as is. Example: count 5 gives "5", a no-break
     * space, then the word Plurals.quantityWord returns for 5, and that string is inserted into
     * the title resource.
     */
    public String formatTitle(Context context) {
        Object actualParam;
        if (titleParam instanceof CountArg) {
            // a count is shown as the number followed by its localized word, joined by a no-break space
            int count = ((CountArg) titleParam).count;
            actualParam = String.format(Locale.US, "%d\u00a0%s", count, Plurals.quantityWord(context, count));
        } else {
            actualParam = titleParam;
        }
        // Returns null only when no title id was set. An argument the format string does not use
        // is ignored by String.format.
        return titleStringId != null ? context.getString(titleStringId, actualParam) : null;
    }


    public String formatText(Context context) {
        // Without textParam the text resource is read unformatted; with it, textParam is the
        // single format argument.
        return textParam != null ? context.getString(textStringId, textParam) : context.getString(textStringId);
    }


    /**
     * Carries a count for formatTitle's plural expansion. The count field has no initializer, so
     * it starts at 0.
     */
    public static final class CountArg {

        int count;


        @Override
        public final String toString() {
            return String.valueOf(count);
        }

    }

}
