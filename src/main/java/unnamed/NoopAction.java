/*
 * Shared do-nothing action, used where a callback is required but nothing should run.
 */
package unnamed;

final class NoopAction implements Action {
    final static Action NO_OP = new NoopAction();

    private NoopAction() {}

    @Override
    public final void run() {

    }
}
