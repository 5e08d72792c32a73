/*
 * Deletes the files of the given tracks through trackFileController, then chains a completion that
 * removes the same tracks from the database store, logging the count first; an empty list still
 * logs zero.
 */
package unnamed;

import java.util.List;

final class RemoveUnnecessaryMapper implements lyx<List<SavedTrack>, lxw> {
    private final SyncController controller;

    @Override
    public final lxw bJ(final List<SavedTrack> missingTracks) {
        Logger.log("removeUnnecessaryTracksAndFilesFast remove " + missingTracks.size());
        return controller.trackFileController
                .deleteTracks(missingTracks)
                .g(Completable.fromSingle(controller.tracksDatabase.store.removeAll(missingTracks)));
    }

    RemoveUnnecessaryMapper(final SyncController controller) {
        this.controller = controller;
    }
}
