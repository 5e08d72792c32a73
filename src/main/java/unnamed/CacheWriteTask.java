/*
 * Adapts a CacheWriter to an action that calls init and then write. Any exception is passed to
 * lyo.h and the result is thrown, so the action fails instead of returning.
 */
package unnamed;

final class CacheWriteTask implements Action {
    private final CacheWriter writeTask;

    @Override
    public final void run() {
        try {
            writeTask.init();
            writeTask.write();
            return;
        }
        catch (Exception e) {
            throw lyo.h(e);
        }
    }

    CacheWriteTask(CacheWriter writeTask) {
        this.writeTask = writeTask;
    }
}
