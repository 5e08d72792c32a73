/*
 * Ignores its argument and returns the controller's pathPreference.fMK mapped with w through
 * PathToLocationMapper, so each String it carries becomes a TrackSavePath.
 */
package unnamed;

final class LocationLoader implements lyx {
    private final TrackFileLocationController controller;

    LocationLoader(TrackFileLocationController controller) {
        this.controller = controller;
    }

    @Override
    public final Object bJ(Object arg) {
        lyb pathPreferenceObservable = controller.pathPreference.fMK;
        return pathPreferenceObservable.w(new PathToLocationMapper(controller));
    }
}
