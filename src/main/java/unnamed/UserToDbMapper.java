/*
 * Writes a User into a new Profile, one proxy property per field, the reverse of UserFromDbMapper.
 * FeedToDbMapper and PlaylistInfoToDbMapper call the static toDb directly.
 */
package unnamed;

public final class UserToDbMapper extends Mapper {
   @Override
   public final Object map(Object obj) {
      return toDb((User)obj);
   }

   public static Profile toDb(User user) {
      Profile dbUser = new Profile();
      String id = user.id;
      dbUser.proxy.set(Profile.ID, id);
      String name = user.name;
      dbUser.proxy.set(Profile.NAME, name);
      String avatarUrl = user.avatarUrl;
      dbUser.proxy.set(Profile.AVATAR_URL, avatarUrl);
      String avatarSmallUrl = user.avatarSmallUrl;
      dbUser.proxy.set(Profile.AVATAR_SMALL_URL, avatarSmallUrl);
      // The raw sex flag passes through Gender.fromFlag, and that Gender's flag is stored, so the
      // stored value is what Gender maps the input to rather than the input itself.
      Integer sex = Gender.fromFlag(user.sexFlag).flag;
      dbUser.proxy.set(Profile.SEX, sex);
      boolean group = user.group;
      dbUser.proxy.set(Profile.IS_GROUP, group);
      boolean verified = user.isVerified();
      dbUser.proxy.set(Profile.VERIFIED, verified);
      boolean followed = user.followed;
      dbUser.proxy.set(Profile.FOLLOWED, followed);
      String profileLink = user.profileLink;
      dbUser.proxy.set(Profile.PROFILE_LINK, profileLink);
      String description = user.description;
      dbUser.proxy.set(Profile.DESCRIPTION, description);
      // Age is widened to long for storage and narrowed back to int by UserFromDbMapper.
      long age = (long)user.age;
      dbUser.proxy.set(Profile.AGE, age);
      return dbUser;
   }
}
