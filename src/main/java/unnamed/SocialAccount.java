/*
 * A user's link to a social network: an id, an access token and a network type. The network
 * decides the id prefix and a set of per-network UI texts. getUserType treats a null stored type
 * as VK, but equality and hashing use the stored field itself. The nested Network2 enum pairs each
 * network with a sharing flag and string resource ids, and two of those ids are reached only
 * through getters.
 */
package unnamed;

/**
 * Social account data.
 */
public class SocialAccount extends BaseModel {

    @eoh(Vn = "id")
    public String id;
    @eoh(Vn = "accessToken")
    private String accessToken;
    @eoh(Vn = "type")
    private Network2 type;

    /**
     * Leaves every field null; getUserType then reports VK.
     */
    public SocialAccount() {
    }

    /**
     * Constructor.
     *
     * @param id          user network id
     * @param accessToken vk/ok access token
     * @param type        user requested network type
     */
    public SocialAccount(final String id, final String accessToken, final Network2 type) {
        // Stores the arguments as given; a null type is allowed and is read back as VK.
        this.id = id;
        this.accessToken = accessToken;
        this.type = type;
    }

    /**
     * Получение id пользователя.
     *
     * @return id пользователя (с префиксом социальной сети)
     */
    public final String getPrefixedId() {
        String prefix = "";
        // Uses getUserType, so a null type gets the VK prefix. For example, id "123" becomes
        // "vk123", while an OK account returns its bare id.
        switch (getUserType()) {
            case VK:
                prefix = "vk";
                break;
            case OK:
                break;
            default:
                Logger.assertion("Invalid user type: " + type);
        }
        return prefix + id;
    }

    public final Network2 getUserType() {
        // Never returns null: a missing type falls back to VK.
        if (type == null) {
            return Network2.VK;
        } else {
            return type;
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Because getClass is compared, an instance of a subclass never equals a SocialAccount,
        // even when the fields match.
        if (o == null || getClass() != o.getClass()) return false;

        final SocialAccount that = (SocialAccount) o;

        // Compares the stored type, so an account with a null type does not equal one with VK,
        // although both report VK.
        return ObjectUtils.equals(id, that.id) && ObjectUtils.equals(accessToken, that.accessToken)
                && ObjectUtils.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal accounts hash alike; with
        // all three null the result is 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (accessToken != null ? accessToken.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    /**
     * Особые настройки для разных соцсетей.
     */
    public enum Network2 {
        /**
         * Each constant passes ten arguments in field order: the sharing flag, then nine string
         * resource ids for the share, empty-state, filter, title, hide and unfollow texts.
         */
        @eom(Vn = "vk")
        VK(true,
                R.string.vk_share_to_wall,
                R.string.vk_group_music_empty_hint,
                R.string.vk_group_music_empty_wall_hint,
                R.string.vk_groups_empty_hint,
                R.string.vk_groups_filter_hint,
                R.string.groups_title,
                R.string.vk_group_hide_posts_hint,
                R.string.vk_group_hide_music_hint,
                R.string.vk_group_unfollowed_hint),
        @eom(Vn = "ok")
        OK(false,
                R.string.ok_share_to_wall,
                R.string.ok_group_music_empty_hint,
                R.string.ok_group_music_empty_wall_hint,
                R.string.ok_groups_empty_hint,
                R.string.ok_groups_filter_hint,
                R.string.ok_groups_title,
                R.string.ok_group_hide_posts_hint,
                R.string.ok_group_hide_music_hint,
                R.string.ok_group_unfollowed_hint);

        /**
         * VK allows sharing to a message; OK does not.
         */
        public final boolean sharingToMessageAllowed;
        /**
         * Текст для кнопки "Поделиться".
         */
        public final int shareToWallText;
        /**
         * Текст, который отображается, если в группе нет треков.
         */
        public final int groupMusicEmptyHint;
        /**
         * Текст, который отображается, если на стене нет треков.
         */
        private final int groupMusicEmptyWallHint;
        /**
         * Текст, отображаемый при отсутствии групп.
         */
        public final int groupsEmptyHint;
        /**
         * Текст, отображаемый при отсутствии подходящих поиску по фильтру групп.
         */
        public final int groupsFilterHint;
        /**
         * Название экрана "Группы".
         */
        public final int groupsTitle;
        /**
         * Текст подтверждения скрытия всех постов из сообщества.
         */
        private final int groupHidePostsHint;
        /**
         * Hide all music hint.
         */
        public final int groupHideMusicHint;
        /**
         * Hint shown after unfollowing group.
         */
        public int groupsUnfollowedHint;

        /**
         * The arguments map to fields by position, so each constant must list its resource ids in
         * exactly this order.
         */
        Network2(final boolean sharingToMessageAllowed, final int shareToWallText,
                 final int groupMusicEmptyHint, final int groupMusicEmptyWallHint,
                 final int groupsEmptyHint, final int groupsFilterHint, final int groupsTitle,
                 final int groupHidePostsHint, final int groupHideMusicHint,
                 final int groupsUnfollowedHint) {
            this.sharingToMessageAllowed = sharingToMessageAllowed;
            this.shareToWallText = shareToWallText;
            this.groupMusicEmptyHint = groupMusicEmptyHint;
            this.groupMusicEmptyWallHint = groupMusicEmptyWallHint;
            this.groupsEmptyHint = groupsEmptyHint;
            this.groupsFilterHint = groupsFilterHint;
            this.groupsTitle = groupsTitle;
            this.groupHidePostsHint = groupHidePostsHint;
            this.groupHideMusicHint = groupHideMusicHint;
            this.groupsUnfollowedHint = groupsUnfollowedHint;
        }

        public final int getGroupMusicEmptyWallHint() {
            return groupMusicEmptyWallHint;
        }

        public final int getGroupHidePostsHint() {
            return groupHidePostsHint;
        }
    }

}
