package unnamed;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Utilitarian interface to deal with VK friends and subscriptions.
 */
public interface VkFriendsApi {
    /**
     * Takes no count, unlike getVkFriends. The result is an ItemList, not a List.
     */
    @GET("vkfriends/full")
    lyb<DataResponse<ItemList<User>>> getFullVkFriends(@Query("pass_key") final String passKey, @Query("type") final AudienceType audienceType);

    /**
     * @param count number of friends to return
     */
    @GET("vkfriends")
    lyf<DataResponse<List<User>>> getVkFriends(@Query("pass_key") final String passKey, @Query("type") final AudienceType audienceType, @Query("count") final int count);

    /**
     * @param userIds vk ids of the users to follow
     */
    @GET("subscriptions/add")
    lxw addSubscription(@Query("pass_key") final String passKey, @Query("user_ids") final String userIds);

    /**
     * user_ids is one String, as in addSubscription, so several ids must be joined by the caller.
     */
    @GET("subscriptions/remove")
    lxw removeSubscription(@Query("pass_key") final String passKey, @Query("user_ids") final String userIds);

    /**
     * seq is a primitive int, so a value is always sent.
     */
    @GET("subscriptions")
    lyf<DataResponse<ItemList<User>>> getSubscriptions(@Query("pass_key") final String passKey, @Query("type") final AudienceType audienceType, @Query("seq") final int seq);
}
