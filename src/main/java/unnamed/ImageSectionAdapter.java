package unnamed;

public final class ImageSectionAdapter extends RowAdapter {

  private final CounterRow headerSection;
  private final LoadingRow footerSection;
  private final ProfileRow actionSection;

  private final TextItemDelegate textSection;

  public ImageSectionAdapter() {
    super(new ItemDiffCallback2<>());

    headerSection = new CounterRow();
    footerSection = new LoadingRow();
    actionSection = new ProfileRow();

    textSection = new TextItemDelegate();

    // Each row is registered so that items it matches can be shown by this adapter.
    rowRegistry.register(headerSection);
    rowRegistry.register(actionSection);
    rowRegistry.register(footerSection);
    rowRegistry.register(textSection);
  }

  /**
   * The follow listener becomes the row's click action; the unfollow listener below becomes its
   * long-click action.
   */
  public final void setFollowListener(Consumer<ProfileItem> followListener) {
    this.actionSection.clickAction = followListener;
  }

  public final void setUnfollowListener(Consumer<ProfileItem> unfollowListener) {
    this.actionSection.longClickAction = unfollowListener;
  }
}
