/*
 * Stateless function, shared through one instance, that returns each item cast to TrackList.
 */
package unnamed;

final class CastToTrackItem implements lyx {

    static final lyx instance = new CastToTrackItem();

    private CastToTrackItem() {
    }

    @Override
    public Object bJ(Object itemHolder) {
        return (TrackList) itemHolder;
    }
}
