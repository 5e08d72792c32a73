/*
 * Reloads tariffs on the filtered stop signal; the Boolean value is ignored.
 */
package unnamed;

final class ProfileReloadObserver implements Consumer<Boolean> {

  private final FeedPostProfileViewHolder holder;

  ProfileReloadObserver(FeedPostProfileViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void accept(Boolean it) {
    holder.reloadTariffs();
  }

}
