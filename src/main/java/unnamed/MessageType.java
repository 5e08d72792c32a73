package unnamed;

/**
 * Each constant has a numeric key kept as a string (10 becomes "10"), a message string id and an
 * optional title id. Header types have no title and share message ids between the two networks.
 */
public enum MessageType {

    OUT_OF_MEMORY_ERROR(10, 2131755146, 2131755147),

    CONNECT_TARIFF_AGAIN(12, 2131755135, 2131755136),

    OUT_OF_TARIFF(14, 2131755128, 2131755129),

    CONNECT_TARIFF(17, 2131755134, 2131755137),

    SUBSCRIBES_FROM_VK_FRIENDS_HEADER(18, 2131755458, null),

    SUBSCRIBES_FROM_VK_GROUPS_HEADER(19, 2131755460, null),

    SHARE_LINK_MESSAGE(20, 2131755446, null),

    SAVE_VIA_WIFI_ONLY(23, 2131755152, 2131755153),

    SUBSCRIBES_FROM_OK_FRIENDS_HEADER(27, 2131755458, null),

    SUBSCRIBES_FROM_OK_GROUPS_HEADER(28, 2131755460, null),

    SUBSCRIPTION_EXISTS(36, 2131755510, 2131755511);

    public final Integer titleResId;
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
