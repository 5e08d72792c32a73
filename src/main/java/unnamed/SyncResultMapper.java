package unnamed;

final class SyncResultMapper implements lyx<Boolean, lxw> {

    private final SyncController controller;

    /**
     * true maps to syncObservable wrapped by lxw.n, false to lxw.complete(). A null Boolean throws
     * NullPointerException.
     */
    @Override
    public final lxw bJ(final Boolean it) {
        if (it.booleanValue()) {
            return lxw.n(controller.syncObservable);
        } else {
            return lxw.complete();
        }
    }

    SyncResultMapper(final SyncController controller) {
        super();
        this.controller = controller;
    }
}
