/*
 * Keeps the first view model when it is non-null, otherwise the second: null and X gives X, and
 * both null gives null.
 */
package unnamed;

final class PreferNonNullBinaryOperator implements lyy<SavedTrackViewModel, SavedTrackViewModel, SavedTrackViewModel> {
    static final lyy<SavedTrackViewModel, SavedTrackViewModel, SavedTrackViewModel> INSTANCE = new PreferNonNullBinaryOperator();

    private PreferNonNullBinaryOperator() {}

    @Override
    public final SavedTrackViewModel C(SavedTrackViewModel f, SavedTrackViewModel s) {
        return f != null ? f : s;
    }
}
