/*
 * Click action that starts shuffle playback. It logs analytics, runs the optional onSuccess hook,
 * collapses the menu and shows a loading dialog, then subscribes a one-shot search for a playable
 * random track. The dialog is dismissed once the search completes or fails. Completion turns
 * shuffle on, and an error shows a generic message.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class StartShuffleAction implements Action {

  private final TariffSelectorBlock block;
  private final Action onSuccess;
  private final MainActivity activity;
  private final TrackList source;
  private final CoreComponent component;

  StartShuffleAction(TariffSelectorBlock block, Action onSuccess, MainActivity activity, TrackList source, CoreComponent component) {
    this.block = block;
    this.onSuccess = onSuccess;
    this.activity = activity;
    this.source = source;
    this.component = component;
  }

  @Override
  public final void run() {
    Analytics.getInstance().trackEvent(new ShuffleEvent(ShuffleAction.On));
    // onSuccess runs before the search starts, not after it succeeds.
    if (onSuccess != null) {
      onSuccess.run();
    }

    /* Collapse menu */
    activity.collapseMenu();

    /* Send statistics */
    if (source.source.tag != null) {
      // Sources without a tag skip this Flurry event.
      FlurryReporter.logEvent(AnalyticsCategory.SHUFFLE, source.source.tag);
    }
    activity.loadingDialog.show();

    /* Perform searching of next track and handling request result */
    block.subscribe(
        Completable.fromObservable(
            Observable.combineLatest(
                Observable.from(source.getItems()).filter(new AvailableTrackPredicate(block)).toList(),
                component.trackRepository.currentTrackObservable.first(),
                SafePair::new
            ).flatMap(new RandomTrackSelector(block, component, source)))
            .observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(activity.loadingDialog::dismiss),
        /* Tell player that we'll play next track */
        () -> TariffSelectorBlock.startPlayback(component),
        new ErrorObserver(block, activity)
    );
  }

}
