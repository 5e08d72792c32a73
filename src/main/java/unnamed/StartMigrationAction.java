/*
 * Starts moving track files between two storage locations. It logs a SaveToSdEvent with the button
 * index, hands an initial status for the target location to the status subject, then subscribes to
 * the migration service chain.
 */
package unnamed;

import unnamed.SettingsAdapter.CacheViewHolder;

final class StartMigrationAction implements lyp {

    private final CacheViewHolder presenter;
    private final int index;
    private final TrackSavePath currentLocation;
    private final TrackSavePath targetLocation;

    StartMigrationAction(CacheViewHolder presenter,
                         int index,
                         TrackSavePath currentLocation,
                         TrackSavePath targetLocation) {
        this.presenter = presenter;
        this.index = index;
        this.currentLocation = currentLocation;
        this.targetLocation = targetLocation;
    }

    @Override
    public void WC() {
        Analytics.getInstance().trackEvent(new SaveToSdEvent(index));

        TrackFileMigrator downloadQueue = presenter.settingsAdapter.appComponent.downloadQueue;

        // The initial status, built from Integer.MAX_VALUE, 0, 0 and the target location, is given
        // to migrationStatusSubject before the service chain is subscribed.
        downloadQueue.migrationStatusSubject.cP(lyb.<TrackFileMigrationStatus>never()
                .dh(new TrackFileMigrationStatus(Integer.MAX_VALUE, 0, 0, targetLocation)));

        // The chain waits for playback to stop, then clears the track files' records, then starts
        // the migration on the bound service. MigrationErrorCallback is passed alongside it.
        downloadQueue.migrationServiceRef
                .flatMapSingle(new PathMigrationServiceMapper(downloadQueue))
                .flatMapSingle(new ControllerMigrationServiceMapper(downloadQueue))
                .subscribe(new MigrationStarter(downloadQueue, currentLocation, targetLocation),
                        new MigrationErrorCallback(downloadQueue));
    }
}
