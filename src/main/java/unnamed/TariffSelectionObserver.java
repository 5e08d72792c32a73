/*
 * Decides from the tariff state and the has-playable-tracks flag whether the shuffle block can be
 * armed.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class TariffSelectionObserver implements Consumer<SafePair<TariffAccess, Boolean>> {

  private final TariffSelectorBlock block;
  private final CoreComponent component;
  private final MainActivity activity;
  private final Observable trackSource;
  private final Action onSuccess;

  TariffSelectionObserver(TariffSelectorBlock block, CoreComponent component, MainActivity activity, Observable trackSource, Action onSuccess) {
    this.block = block;
    this.component = component;
    this.activity = activity;
    this.trackSource = trackSource;
    this.onSuccess = onSuccess;
  }

  @Override
  public final void accept(SafePair<TariffAccess, Boolean> isEnabledReasonAndList) {
    // In favorites mode both the tariff check and the flag must be true; otherwise only the flag
    // counts. For example, in favorites mode a true flag with isBlockedWithTariff false disables
    // the view.
    final boolean isEnabled = block.favoritesOnly
        ? isEnabledReasonAndList.first.isBlockedWithTariff() && isEnabledReasonAndList.second
        : isEnabledReasonAndList.second;
    if (isEnabled) {
      // The block stays dimmed and unclickable until TrackListObserver sees a non-empty list and
      // enables it.
      block.setEnabledState(false);
      activity.subscribe(trackSource.observeOn(AndroidSchedulers.mainThread()), new TrackListObserver(block, onSuccess, activity, component));
    } else {
      /* Disable view if there's no items to play */
      block.disableView();
    }
  }

}
