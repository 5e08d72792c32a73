/*
 * Lists app messages, each with a numeric key kept as a string, a text resource and an optional
 * title resource. Entries with a title are used by DialogType to fill its title and text ids. The
 * header and share entries have no title.
 */
package unnamed;

public enum MessageType {

    OUT_OF_MEMORY_ERROR(10, R.string.out_of_memory_text, R.string.out_of_memory_title),

    CONNECT_TARIFF_AGAIN(12, R.string.connect_tariff_again_text, R.string.connect_tariff_again_title),

    OUT_OF_TARIFF(14, R.string.out_of_tariff_text, R.string.out_of_tariff_title),

    CONNECT_TARIFF(17, R.string.connect_tariff_text, R.string.connect_tariff_title),

    /**
     * The title id is null here. The VK and OK header entries share the same text resources and
     * differ only in key.
     */
    SUBSCRIBES_FROM_VK_FRIENDS_HEADER(18, R.string.subscribes_from_friends_header, null),

    SUBSCRIBES_FROM_VK_GROUPS_HEADER(19, R.string.subscribes_from_groups_header, null),

    SHARE_LINK_MESSAGE(20, R.string.share_link_message, null),

    SAVE_VIA_WIFI_ONLY(23, R.string.save_via_wifi_only_text, R.string.save_via_wifi_only_title),

    SUBSCRIBES_FROM_OK_FRIENDS_HEADER(27, R.string.subscribes_from_friends_header, null),

    SUBSCRIBES_FROM_OK_GROUPS_HEADER(28, R.string.subscribes_from_groups_header, null),

    SUBSCRIPTION_EXISTS(36, R.string.subscription_exists_text, R.string.subscription_exists_title);

    public final Integer titleResId;
    /**
     * The constructor's int argument turned into its decimal string, e.g. CONNECT_TARIFF's 17
     * becomes "17".
     */
    public final String messageKey;
    /**
     * DialogType copies this id while it loads, so a later change here does not reach the
     * dialog constants.
     */
    public int messageResId;

    MessageType(int messageKey, int messageResId, Integer titleResId) {
        this.messageKey = String.valueOf(messageKey);
        this.messageResId = messageResId;
        this.titleResId = titleResId;
    }
}
