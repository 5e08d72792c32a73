/*
 * Maps a user id string to a file location by passing it, with the stored suffix as key, to the
 * controller's getFileForKey.
 */
package unnamed;

final class LocationFileMapper implements lyx {
    private final TrackFileLocationController controller;
    private final String suffix;

    LocationFileMapper(TrackFileLocationController controller, String suffix) {
        this.controller = controller;
        this.suffix = suffix;
    }

    @Override
    public final Object bJ(Object arg) {
        return controller.getFileForKey((String) arg, suffix);
    }
}
