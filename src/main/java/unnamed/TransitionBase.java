/*
 * Requires subclasses to supply a duration and propagation property names.
 */
package unnamed;

public abstract class TransitionBase {

    public abstract long getDuration();

    public abstract String[] getPropagationProperties();

}
