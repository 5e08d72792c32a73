/*
 * A shared singleton task whose run does nothing, passed wherever a callback is required but no
 * action is wanted.
 */
package unnamed;

final class EmptyTask implements Task {
    static final Task INSTANCE = new EmptyTask();

    private EmptyTask() {}

    @Override
    public final void run() {}
}
