/*
 * Writes a Feed into a new FeedEntity row and keeps its action only when that action is one of the
 * listed supported types. toDb is static. FeedMapper calls it first and checks the stored action
 * to decide whether to convert anything nested. Actors go through the static UserToDbMapper.toDb.
 * Tracks, playlists, promos and the album are not written here; FeedMapper converts those
 * separately.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class FeedToDbMapper extends Mapper {
   // Actions that are stored as they are; any other action is stored as UNKNOWN
   private static final List<Integer> supportedActionIds = Arrays.asList(
         new Integer[]{
               Feed.FeedType.POST.id, Feed.FeedType.REPOST.id, Feed.FeedType.AD.id, Feed.FeedType.LIKE.id, Feed.FeedType.PROMO.id, Feed.FeedType.RECOMMENDATION.id, Feed.FeedType.PROMOTION.id, Feed.FeedType.USER_ADDS_PLAYLISTS.id
         }
   );

   private final UserToDbMapper userToDbMapper = new UserToDbMapper();

   @Override
   public final Object map(Object obj) {
      return toDb((Feed)obj);
   }

   /**
    * Builds the stored row for a feed item. Unsupported and ad items get only their id and action,
    * and every other column keeps whatever a new FeedEntity holds.
    */
   public static FeedEntity toDb(Feed feed) {
      FeedEntity feed2 = new FeedEntity();
      String id = feed.id;
      feed2.entityState.set(FeedEntity.idColumn, id);
      // contains compares boxed Integers with equals, so matching is by value, and a null action
      // matches nothing and is stored as UNKNOWN. For example, a REPOST item keeps REPOST's id,
      // while UNKNOWN's own id, which is not listed, stays UNKNOWN.
      if (!supportedActionIds.contains(feed.action)) {
         feed2.setAction(Feed.FeedType.UNKNOWN.id);
         return feed2;
      } else {
         // Unboxing cannot meet a null here, because a null action never passes the contains check
         // above.
         feed2.setAction(feed.action.intValue());
         // Ads keep only their id and action
         if (feed.action.intValue() == Feed.FeedType.AD.id) {
            return feed2;
         } else {
            long timestamp = feed.timestamp;
            feed2.entityState.set(FeedEntity.timestampColumn, timestamp);
            String title = feed.title;
            feed2.entityState.set(FeedEntity.titleColumn, title);
            String text = feed.text;
            feed2.entityState.set(FeedEntity.textColumn, text);
            Profile actor = feed.actor != null ? UserToDbMapper.toDb(feed.actor) : null;
            feed2.entityState.set(FeedEntity.actor, actor);
            // A missing original timestamp is stored as 0, which keeps the column non-null for the
            // longValue() read in FeedFromDbMapper.
            if (feed.originalTimestamp != null) {
               feed2.setOriginalTimestamp(feed.originalTimestamp);
            } else {
               feed2.setOriginalTimestamp(0L);
            }

            String originalText = feed.originalText;
            feed2.entityState.set(FeedEntity.originalTextColumn, originalText);
            // Null is stored explicitly when there is no original actor, so FeedFromDbMapper's
            // null check finds none.
            if (feed.originalActor != null) {
               feed2.setOriginalActor(UserToDbMapper.toDb(feed.originalActor));
            } else {
               feed2.setOriginalActor((Profile)null);
            }

            // The photos are wrapped in a PhotoList, the form the photos column holds.
            PhotoList photos = new PhotoList(feed.getPhotos());
            feed2.entityState.set(FeedEntity.photosColumn, photos);
            boolean bookmarkable = feed.bookmarkable;
            feed2.entityState.set(FeedEntity.bookmarkableColumn, bookmarkable);
            boolean bookmarked = feed.bookmarked;
            feed2.entityState.set(FeedEntity.bookmarkedColumn, bookmarked);
            boolean canReshare = feed.canReshare;
            // canReshare goes into the sharable column, which FeedFromDbMapper reads back as the
            // sharable flag.
            feed2.entityState.set(FeedEntity.sharableColumn, canReshare);
            boolean pinned = feed.pinned;
            feed2.entityState.set(FeedEntity.pinnedColumn, pinned);
            String recommendationBottomTitle = feed.recommendationBottomTitle;
            feed2.entityState.set(FeedEntity.recommendationTitleColumn, recommendationBottomTitle);
            String recommendationBottomText = feed.recommendationBottomText;
            feed2.entityState.set(FeedEntity.recommendationTextColumn, recommendationBottomText);
            String backgroundColor = feed.backgroundColor;
            feed2.entityState.set(FeedEntity.backgroundColorColumn, backgroundColor);
            String specialDescription = feed.specialDescription;
            feed2.entityState.set(FeedEntity.specialDescriptionColumn, specialDescription);
            String specialButtonText = feed.specialButtonText;
            feed2.entityState.set(FeedEntity.specialButtonTextColumn, specialButtonText);
            return feed2;
         }
      }
   }
}
