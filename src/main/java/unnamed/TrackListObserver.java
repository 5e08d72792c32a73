package unnamed;

import com.uma.plus.activities.MainActivity;

/**
 * An empty list disables the control. Otherwise the control is enabled and a tap runs shuffle.
 */
final class TrackListObserver implements Consumer<TrackList<? extends TrackContainer>> {

  private final TariffSelectorBlock block;
  private final Action onSuccess;
  private final MainActivity activity;
  private final CoreComponent component;

  TrackListObserver(TariffSelectorBlock block, Action onSuccess, MainActivity activity, CoreComponent component) {
    this.block = block;
    this.onSuccess = onSuccess;
    this.activity = activity;
    this.component = component;
  }

  @Override
  public final void accept(TrackList<? extends TrackContainer> trackLists) {
    if (trackLists.isEmpty()) {
      /* Disable view if there's no items to play */
      block.disableView();
    } else {
      block.setEnabledState(true);
      // A tap starts shuffle; disableView takes this click listener away again.
      ViewUtils2.setClickListener(
          block.itemView,
          new StartShuffleAction(block, onSuccess, activity, trackLists, component)
      );
    }
  }

}
