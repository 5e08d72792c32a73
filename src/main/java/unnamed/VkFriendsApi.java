package unnamed;

import java.util.List;

/**
 * Utilitarian interface to deal with VK friends and subscriptions.
 */
public interface VkFriendsApi {
    /**
     * Takes no count, unlike getVkFriends. The result is an ItemList, not a List.
     */
    @lqo(Vn = "vkfriends/full")
    lyb<DataResponse<ItemList<User>>> getFullVkFriends(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "type") final AudienceType audienceType);

    /**
     * @param count number of friends to return
     */
    @lqo(Vn = "vkfriends")
    lyf<DataResponse<List<User>>> getVkFriends(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "type") final AudienceType audienceType, @lrc(Vn = "count") final int count);

    /**
     * @param userIds vk ids of the users to follow
     */
    @lqo(Vn = "subscriptions/add")
    lxw addSubscription(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "user_ids") final String userIds);

    /**
     * user_ids is one String, as in addSubscription, so several ids must be joined by the caller.
     */
    @lqo(Vn = "subscriptions/remove")
    lxw removeSubscription(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "user_ids") final String userIds);

    /**
     * seq is a primitive int, so a value is always sent.
     */
    @lqo(Vn = "subscriptions")
    lyf<DataResponse<ItemList<User>>> getSubscriptions(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "type") final AudienceType audienceType, @lrc(Vn = "seq") final int seq);
}
