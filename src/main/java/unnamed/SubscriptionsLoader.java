/*
 * Loads one of four subscription lists for the signed-in user, reading the cache first or the
 * network first depending on the request, under a fixed cache key chosen per type. The cache path
 * maps stored profiles back to users and, on failure, reloads from the network. The network path
 * calls the type's API method, saves the mapped profiles under that key and returns the API
 * models. If the request or save fails, CacheFallback serves the cached list or else rethrows the
 * original error, so a double failure ends in an error instead of looping.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class SubscriptionsLoader extends ResultUseCase {
   /**
    * CacheFallback reads this repository directly, and CacheMapper reads fromDbMapper the same
    * way.
    */
   final MusicCacheRepository searchRepository;
   private final VkMusicApiClient vkMusicApi;
   final ListMapper<User, Profile> toDbMapper;
   final ListMapper<Profile, User> fromDbMapper;

   @Override
   public final SingleTask execute(Object params) {
      return this.loadSubscriptions((SubscriptionsGetParams)params);
   }

   private SubscriptionsLoader(MusicCacheRepository searchRepository, VkMusicApiClient vkMusicApi) {
      this.searchRepository = searchRepository;
      this.vkMusicApi = vkMusicApi;
      this.toDbMapper = new ListMapper((Mapper)(new UserToDbMapper()));
      this.fromDbMapper = new ListMapper((Mapper)(new UserFromDbMapper()));
   }

   /**
    * Resolves the repository for the activity's current user id, and the API client from the
    * activity's core component.
    */
   public SubscriptionsLoader(MainActivity activity) {
      this(resolveRepository(activity), resolveApi(activity));
   }

   private static MusicCacheRepository resolveRepository(MainActivity activity) {
      CoreComponent logic = activity.getLogic();
      SimpleUserInfo userInfo = activity.userInfo;
      lel.h(userInfo, "activity.simpleUserInfo");
      Object repository = logic.getClient(userInfo.getUserId()).getComponent(MusicCacheRepository.class);
      lel.h(repository, "activity.logic\n         \u2026chRepository::class.java)");
      return (MusicCacheRepository)repository;
   }

   private static VkMusicApiClient resolveApi(MainActivity activity) {
      CoreComponent logic = activity.getLogic();
      lel.h(logic, "activity.logic");
      VkMusicApiClient api = logic.getCacheStore();
      lel.h(api, "activity.logic.api");
      return api;
   }

   public final SingleTask<List<User>> loadSubscriptions(final SubscriptionsGetParams params) {
      String cacheKey;
      // A type missing from SubscriptionTypeMap hits the default branch and throws
      // NoWhenBranchMatchedException.
      switch(SubscriptionTypeMap.CACHE_KEY_CASES[params.type.ordinal()]) {
      case 1:
         cacheKey = "subscriptions_boom_users";
         break;
      case 2:
         cacheKey = "subscriptions_boom_groups";
         break;
      case 3:
         cacheKey = "subscriptions_vk_users";
         break;
      case 4:
         cacheKey = "subscriptions_vk_groups";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      SingleTask<List<User>> request;
      final String savedKey;
      if(params.fromCache) {
         SingleTask cached = this.searchRepository.getCachedArtists(cacheKey).map(new RxFunction() {
            @Override
            public final Object apply(Object o) {
               List cachedItems = (List)o;
               return SubscriptionsLoader.this.fromDbMapper.mapAll(cachedItems);
            }
         }).onErrorResumeNext(new RxFunction() {
            @Override
            public final Object apply(Object o) {
               // The retry keeps the type and clears only the cache flag.
               return SubscriptionsLoader.this.loadSubscriptions(new SubscriptionsGetParams(false, params.type));
            }
         });
         lel.h(cached, "searchRepository.getProf…opy(fromCache = false)) }");
         return cached;
      } else {
         // Case mapping: 1 BOOM_USERS to getRecommendedTracks, 2 BOOM_GROUPS to
         // getRecommendedAlbums, 3 VK_USERS to getFriends, 4 VK_GROUPS to getFollowers.
         switch(SubscriptionTypeMap.REQUEST_CASES[params.type.ordinal()]) {
         case 1:
            request = this.vkMusicApi.getRecommendedTracks();
            lel.h(request, "vkMusicApi.boomFriends()");
            break;
         case 2:
            request = this.vkMusicApi.getRecommendedAlbums();
            lel.h(request, "vkMusicApi.boomGroups()");
            break;
         case 3:
            request = this.vkMusicApi.getFriends();
            lel.h(request, "vkMusicApi.friends()");
            break;
         case 4:
            request = this.vkMusicApi.getFollowers();
            lel.h(request, "vkMusicApi.groups()");
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         savedKey = cacheKey;
         request = request.flatMap(new RxFunction() {
            @Override
            public final Object apply(Object o) {
               List models = (List)o;
               List<Profile> dbItems = SubscriptionsLoader.this.toDbMapper.mapAll(models);
               String key = savedKey;
               lel.h(dbItems, "list");
               ArtistItemSync sync = new ArtistItemSync(key, dbItems);
               // Every network load saves with flag true, and the API models, not the stored
               // profiles, are emitted after the save completes.
               return SubscriptionsLoader.this.searchRepository.saveTracks(sync, true).toSingleDefault(models);
            }
         }).onErrorResumeNext(new CacheFallback(this, cacheKey));
         lel.h(request, "request(params)\n        \u2026hrowable) }\n            }");
         return request;
      }
   }
}
