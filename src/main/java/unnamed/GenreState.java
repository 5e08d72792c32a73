/*
 * Scrollable screen state for the single genre banner given at construction.
 */
package unnamed;

public final class GenreState extends ScrollableState {

    public final GradientBanner genre;

    public GenreState(final GradientBanner genre) {
        this.genre = genre;
    }

}
