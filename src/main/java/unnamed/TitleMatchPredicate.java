/*
 * Matches playlist view models whose title equals the given title exactly, case included.
 */
package unnamed;

final class TitleMatchPredicate implements ItemPredicate {
    private final String title;

    @Override
    public final boolean test(Object o) {
        return ((FavoritesViewModel) o).getTitle().equals(title);
    }

    TitleMatchPredicate(String title) {
        this.title = title;
    }
}
