/*
 * Singleton mapper returning a SavedTrackViewModel's dbModel as it is at the time of the call.
 */
package unnamed;

final class ModelExtractor implements Mapper2 {
    static final Mapper2 INSTANCE = new ModelExtractor();

    @Override
    public final Object apply(Object o) {
        return ((SavedTrackViewModel) o).dbModel;
    }

    private ModelExtractor() {
    }
}
