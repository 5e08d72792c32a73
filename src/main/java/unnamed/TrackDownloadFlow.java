/*
 * For an ItemHolder, builds its result from the track file controller's trackFileState changes.
 * Those pass through NullFunction.INSTANCE and a ConstantTrackProvider for the same holder, then
 * dh with the holder itself.
 */
package unnamed;

final class TrackDownloadFlow implements lyx {

    private final TrackAdapter adapter;

    TrackDownloadFlow(TrackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object bJ(Object o) {
        ItemHolder itemHolder = (ItemHolder) o;

        return adapter.component
                .dataComponent
                .trackFileController
                .trackFileState
                .changes
                .w(NullFunction.INSTANCE)
                .w(new ConstantTrackProvider(itemHolder))
                .dh(itemHolder);
    }
}
