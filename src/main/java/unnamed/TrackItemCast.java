/*
 * Stateless singleton that returns its argument cast to TrackList, exactly as CastToTrackItem
 * does.
 */
package unnamed;

final class TrackItemCast implements lyx {

    static final lyx instance = new TrackItemCast();


    private TrackItemCast() {
    }

    @Override
    public Object bJ(Object itemHolder) {
        return (TrackList) itemHolder;
    }
}
