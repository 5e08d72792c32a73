/*
 * Shuffle button row whose look and click handler follow the tariff and track streams.
 * bindPlayback combines the tariff state with TariffLoader's playable flag and passes each pair to
 * TariffSelectionObserver. That observer either disables the view or subscribes to the track list,
 * so TrackListObserver can enable the view and attach StartShuffleAction.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;

import java.util.Collection;
import java.util.Random;

public final class TariffSelectorBlock<T extends TrackContainer> extends BaseViewHolder2 {

  final boolean favoritesOnly;

  private lyj subscription;
  /**
   * A single Random per block, used to pick shuffle tracks.
   */
  final Random random;

  public TariffSelectorBlock(View itemView, BindingContext binding, boolean favoritesOnly) {
    super(binding, itemView);
    this.favoritesOnly = favoritesOnly;
    random = new Random();
    if (favoritesOnly) {
      /* By default we don't have any tracks and disable controls */
      disableView();
    }
  }

  public final void bindPlayback(CoreComponent coreComponent, MainActivity activityRef, Observable<TrackList<T>> playableSource, Action onSuccess) {
    // Rebinding drops the previous combined subscription first, so only the latest playableSource
    // drives this block.
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
    subscription = subscribe(Observable.combineLatest(coreComponent.dataComponent.accountStore.tariffState,
        playableSource.flatMap(new TariffLoader(this)),
        SafePair::new
    ), new TariffSelectionObserver(this, coreComponent, activityRef, playableSource, onSuccess));
  }

  static Observable collectTracks(TrackList trackList, Collection collection) {
    // Emits every element of the given collection first, then the items of each later list that
    // the observable collection emits. switchMap moves to a newer list as soon as one arrives.
    return Observable
        .concat(
            Observable.from(collection),
            trackList.observableCollection.observe().switchMap(tracks -> Observable.from((Collection<TrackContainer>) tracks))
        );
  }

  /**
   * Turns the player's shuffle on once a random track of the list plays.
   */
  static final void startPlayback(CoreComponent coreComponent) {
    coreComponent.trackRepository.setShuffle(true);
  }

  final void disableView() {
    // Removing the click listener means a later setEnabledState(true) alone does not make a tap do
    // anything.
    ViewUtils2.setClickListener(itemView, (View.OnClickListener) null);
    setEnabledState(false);
  }

  final void setEnabledState(boolean isEnabled) {
    // The disabled state shows at half opacity and also blocks clicks.
    itemView.setAlpha(isEnabled ? 1F : 0.5F);
    itemView.setClickable(isEnabled);
  }

  static final Collection asCollection(Collection collection) {
    return collection;
  }

}
