/*
 * Registers a counter, profile, loading and text row with the row registry and compares items with
 * StableIdItemComparator.
 */
package unnamed;

import java.util.List;

public final class ImageSectionAdapter extends RowAdapter {

  private final CounterRow headerSection;
  private final LoadingRow footerSection;
  private final ProfileRow actionSection;

  private final TextItemDelegate textSection;

  public ImageSectionAdapter() {
    super(new StableIdItemComparator<>());

    headerSection = new CounterRow();
    footerSection = new LoadingRow();
    actionSection = new ProfileRow();

    textSection = new TextItemDelegate();

    rowRegistry.register(headerSection);
    rowRegistry.register(actionSection);
    rowRegistry.register(footerSection);
    rowRegistry.register(textSection);
  }

  /**
   * The follow listener becomes the ProfileRow's clickAction, which ActionClickListener invokes on
   * click.
   */
  public final void setFollowListener(Consumer<ProfileItem> followListener) {
    this.actionSection.clickAction = followListener;
  }

  /**
   * The unfollow listener becomes longClickAction, which FollowClickListener invokes after it
   * updates the followed state.
   */
  public final void setUnfollowListener(Consumer<ProfileItem> unfollowListener) {
    this.actionSection.longClickAction = unfollowListener;
  }

  /**
   * Shows the given list itself; its owner changes it in place and tells this adapter through an
   * AdapterNotifier.
   */
  public final void setItemList(List items) {
    submitList(items);
  }
}
