package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Locale;

/**
 * Each constant holds string resource ids for the title, the text, the positive button and the
 * negative button. A null id is stored as given. Several entries have no negative button id, and
 * some have no title.
 */
public enum DialogType {

    SEIZED(2131755472, 2131755471, 2131755247, null),
    SEIZED_IN_REGION(2131755472, 2131755475, 2131755247, null),
    SEIZED_BY_TIME(2131755472, 2131755473, 2131755247, null),
    UNAVAILABLE_WITHOUT_TARIFF(2131755481, 2131755480, 2131755239, 2131755247),
    FAVORITE_WITH_NO_TARIFF(MessageType.CONNECT_TARIFF_AGAIN, 2131755239, 2131755249),
    FAVORITE_WITH_NO_BONUS_TARIFF(2131755127, 2131755126, 2131755258, 2131755249),
    OUT_OF_MEMORY_ERROR(MessageType.OUT_OF_MEMORY_ERROR, 2131755258, 2131755247),
    SAVING_VIA_WIFI_ERROR(MessageType.SAVE_VIA_WIFI_ONLY, 2131755258, 2131755247),
    OBSOLETE_VERSION_ERROR(2131755144, 2131755143, 2131755145, null),
    AUDIO_LISTENING_LIMITED(2131755141, 2131755142, 2131755239, 2131755249),
    NO_TARIFF_ERROR(MessageType.CONNECT_TARIFF, 2131755239, 2131755249),
    LOGOUT(2131755409, 2131755410, 2131755240, 2131755236),
    LOGOUT_SYNC_ERROR(2131755261, 2131755413, 2131755240, 2131755236),
    STORAGE_NOT_AVAILABLE(2131755668, 2131755667, 2131755258, 2131755247),
    MIGRATION_START(2131755657, 2131755653, 2131755240, 2131755249),
    MIGRATION_NO_SPACE(2131755657, 2131755653, 2131755258, 2131755247),
    EQUALIZER_APPLICATION_ERROR(2131755360, 2131755358, 2131755258, 2131755247),
    EQUALIZER_APPLICATION_NO_SESSION(2131755363, 2131755362, 2131755247, null),
    EQUALIZER_SYSTEM_ERROR(2131755360, 2131755359, 2131755258, 2131755247),
    SUBSCRIPTION_DONE(2131755502, 2131755675, 2131755504, null),
    DISABLE_ADS(2131755501, 2131755500, 2131755499, 2131755247),
    FAVORITE_OUT_OF_TARIFF(MessageType.OUT_OF_TARIFF, 2131755239, 2131755249),
    DEEPLINK_TO_OTHER_USER_TYPE(2131755037, 2131755675, 2131755258, 2131755247),
    ADD_VK_MUSIC(2131755047, 2131755046, 2131755240, 2131755249),
    ADD_VK_MUSIC_ERROR(2131755050, 2131755049, 2131755256, 2131755249),
    RESTORE_PURCHASES_ERROR(2131755465, 2131755464, 2131755256, 2131755249),
    DELETE_PLAYLIST(2131755168, 2131755169, 2131755240, 2131755249),
    DELETE_TRACK(2131755170, 2131755470, 2131755240, 2131755249),
    DELETE_ALL_SAVED(2131755397, 2131755398, 2131755240, 2131755249),
    UNSUBSCRIBE_PROVIDER_SUBSCRIPTION(2131755613, 2131755612, 2131755240, 2131755249),
    CAPTCHA(2131755244, 2131755244, 2131755240, 2131755249),
    SHARE(2131755244, 2131755244, 2131755244, 2131755244),
    PROGRESS(2131755244, 2131755244, 2131755244, 2131755244),
    TEXT_EDIT(2131755244, 2131755244, 2131755244, 2131755244),
    MIGRATION_PROGRESS(2131755244, 2131755244, 2131755244, 2131755244),
    ENERGY_OPTIMIZATION_MIUI(2131755403, 2131755402, 2131755258, 2131755249),
    LOGOUT_WITH_ACTIVE_OR_SUSPENDED_TARIFF(2131755411, 2131755412, 2131755240, 2131755236),
    ENERGY_OPTIMIZATION_COMMON(2131755403, 2131755401, 2131755249, null),
    SEIZED_BY_FORBIDDEN_COUNTRY(2131755472, 2131755474, 2131755239, 2131755249),
    SEIZED_BY_SERVICE_RULE(2131755472, 2131755476, 2131755247, null),
    SEIZED_BY_SUBSCRIPTION_SUSPEND(2131755478, 2131755477, 2131755258, 2131755249),
    GOOGLE_PLAY_SERVICES_ERROR(2131755140, 2131755139, 2131755247, null),
    SEIZED_BY_SUBSCRIPTION_SUSPEND_TRACK(2131755478, 2131755479, 2131755258, 2131755249),
    SUBSCRIPTION_EXISTS(MessageType.SUBSCRIPTION_EXISTS, 2131755258, 2131755247);

    public final MessageType messageType;
    private final Integer titleStringId;
    private final Integer textStringId;
    public final Integer positiveStringId;
    public final Integer negativeStringId;
    /**
     * These fields belong to the single instance of each constant. A value set here stays for
     * every later use of that constant until it is overwritten.
     */
    public AnalyticsEvent showEvent;
    public Object textParam;
    public List<String> textListParam;
    private Object titleParam;

    /**
     * Constants built this way have no MessageType, so messageType stays null.
     */
    DialogType(Integer titleStringId, Integer textStringId, Integer positiveStringId, Integer negativeStringId) {
        this.titleStringId = titleStringId;
        this.textStringId = textStringId;
        this.positiveStringId = positiveStringId;
        this.negativeStringId = negativeStringId;
        messageType = null;
    }


    /**
     * The title and text ids come from the MessageType, which must not be null because it is
     * dereferenced while the enum loads. A MessageType with a null titleResId gives a dialog with
     * no title.
     */
    DialogType(MessageType messageType, Integer positiveStringId, Integer negativeStringId) {
        this.textStringId = messageType.messageResId;
        this.titleStringId = messageType.titleResId;
        this.positiveStringId = positiveStringId;
        this.negativeStringId = negativeStringId;
        this.messageType = messageType;
    }


    /**
     * Returns null when there is no title id. A CountArg is expanded to the number and its
     * localized word. Any other parameter, null included, is passed to the format unchanged.
     */
    public String formatTitle(Context context) {
        Object actualParam;
        if (titleParam instanceof CountArg) {
            // a count is shown as the number followed by its localized word, joined by a no-break space
            int count = ((CountArg) titleParam).count;
            // Locale.US keeps the digits ASCII whatever the device locale. For example, a count of
            // 5 gives "5", a no-break space, then the word from Plurals.quantityWord.
            actualParam = String.format(Locale.US, "%d\u00a0%s", count, Plurals.quantityWord(context, count));
        } else {
            actualParam = titleParam;
        }
        return titleStringId != null ? context.getString(titleStringId, actualParam) : null;
    }


    public String formatText(Context context) {
        // textStringId must not be null here. Without a parameter the string is returned
        // unformatted, so any format specifier in it stays literal.
        return textParam != null ? context.getString(textStringId, textParam) : context.getString(textStringId);
    }


    /**
     * toString gives only the number. A CountArg that reaches a format call directly shows without
     * the word. The count defaults to 0.
     */
    public static final class CountArg {

        int count;


        @Override
        public final String toString() {
            return String.valueOf(count);
        }

    }

}
