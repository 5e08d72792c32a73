/*
 * Copies each emitted user into the profile block.
 */
package unnamed;

final class ProfileObserver implements Consumer<User> {

  private final FeedPostProfileViewHolder holder;

  ProfileObserver(FeedPostProfileViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void accept(User user) {
    // A null small avatar URL leaves the previous avatar in place.
    if (user.avatarSmallUrl != null) {
      holder.profileBlock.setAvatar(new BaseHasImageObject(user.avatarSmallUrl));
    }
    holder.profileBlock.setTitle(user.name);
    holder.profileBlock.setApprovedIconVisibility(user.isVerified());
    holder.profileBlock.setSubtitle(user.profileLink.replace("vk://", ""));
  }

}
