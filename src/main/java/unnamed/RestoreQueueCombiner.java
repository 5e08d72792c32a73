/*
 * Combines a ready flag and a queue into a Boolean that is true only when the flag is true and the
 * queue has items. For example, (true, empty queue) gives false.
 */
package unnamed;

public final class RestoreQueueCombiner implements lyy {
    public static final lyy INSTANCE = new RestoreQueueCombiner();

    private RestoreQueueCombiner() {
    }

    @Override
    public Object C(Object o, Object o2) {
        boolean isReady = ((Boolean) o).booleanValue();
        TrackList queue = (TrackList) o2;
        // getItems is reached only when the flag is true, so a null queue is tolerated only
        // alongside false.
        return isReady && ObjectUtils.isNotEmpty(queue.getItems());
    }
}
