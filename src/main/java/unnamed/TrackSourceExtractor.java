/*
 * Single shared instance that casts a player event to BasePlayer and returns its state stream,
 * with consecutive repeated states dropped.
 */
package unnamed;

final class TrackSourceExtractor implements Function {
    static final Function SOURCE_FN = new TrackSourceExtractor();

    @Override
    public final Object apply(Object value) {
        return ((BasePlayer) (AudioSessionEvent) value).state.distinctUntilChanged();
    }

    private TrackSourceExtractor() {}
}
