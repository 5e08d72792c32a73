/*
 * Screen arguments that carry a single compilation tile, fixed at construction.
 */
package unnamed;

public final class CompilationState extends ScreenArgs {

    private static final long serialVersionUID = 2L;

    public final Tile compilation;

    public CompilationState(final Tile compilation) {
        this.compilation = compilation;
    }

}
