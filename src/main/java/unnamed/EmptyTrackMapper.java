/*
 * Stateless singleton that replaces any input with a new empty TypedId from
 * StartupNotifyFragment.newEmptyTrack.
 */
package unnamed;

final class EmptyTrackMapper implements lyx {
    static final lyx INSTANCE = new EmptyTrackMapper();

    private EmptyTrackMapper() {
    }

    @Override
    public final Object bJ(final Object o) {
        return StartupNotifyFragment.newEmptyTrack();
    }
}
