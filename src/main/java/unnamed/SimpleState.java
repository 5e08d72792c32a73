package unnamed;

/**
 * Simple state without any arguments.
 */
public final class SimpleState extends ScreenArgs {

}
