/*
 * A shared lyx that returns the file of a TrackFileLocation. A null argument throws
 * NullPointerException.
 */
package unnamed;

final class LocationFileGetter implements lyx {
    static final lyx INSTANCE = new LocationFileGetter();

    private LocationFileGetter() {
    }

    @Override
    public final Object bJ(Object arg) {
        return ((TrackFileLocation) arg).file;
    }
}
