/*
 * Rebuilds a User from a stored Profile. toUser is static, so the feed and playlist mappers call
 * it without an instance.
 */
package unnamed;

public final class UserFromDbMapper extends Mapper {
   @Override
   public final Object map(Object obj) {
      return toUser((Profile)obj);
   }

   public static User toUser(Profile dbUser) {
      // The group flag comes from isGroup() rather than a property read. Age is stored as a long
      // and narrowed to int, after UserToDbMapper widened it on the way in.
      return new User(
            dbUser.proxy.get(Profile.ID, true),
            dbUser.proxy.get(Profile.NAME, true),
            dbUser.proxy.get(Profile.AVATAR_URL, true),
            dbUser.proxy.get(Profile.AVATAR_SMALL_URL, true),
            dbUser.proxy.get(Profile.SEX, true),
            dbUser.isGroup(),
            dbUser.proxy.get(Profile.VERIFIED, true),
            dbUser.proxy.get(Profile.FOLLOWED, true),
            dbUser.proxy.get(Profile.PROFILE_LINK, true),
            dbUser.proxy.get(Profile.DESCRIPTION, true),
            (int)dbUser.proxy.get(Profile.AGE, true).longValue()
      );
   }
}
