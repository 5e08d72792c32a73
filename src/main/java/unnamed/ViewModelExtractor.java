/*
 * Singleton mapper returning the dbModel of a SavedTrackViewModel, the same result as
 * ModelExtractor.
 */
package unnamed;

final class ViewModelExtractor implements Mapper2 {
    static final Mapper2 INSTANCE = new ViewModelExtractor();

    @Override
    public final Object apply(Object o) {
        return ((SavedTrackViewModel) o).dbModel;
    }

    private ViewModelExtractor() {
    }
}
