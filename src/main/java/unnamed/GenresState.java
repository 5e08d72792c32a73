package unnamed;

/**
 * State of the genres screen; it needs no arguments.
 */
public final class GenresState extends ScreenArgs {

    private static final long serialVersionUID = 1L;

}
