/*
 * A shared listener that calls SyncController.finishSync for any event it receives and ignores the
 * value.
 */
package unnamed;

final class SyncEndFinisher implements Consumer {
    static final Consumer FINISH_LISTENER = new SyncEndFinisher();

    private SyncEndFinisher() {
    }

    @Override
    public final void accept(Object obj) {
        SyncController.finishSync();
    }
}
