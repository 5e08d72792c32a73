/*
 * Ignores its input and returns syncObservable with SyncErrorHandler and SyncDoneHandler attached,
 * retried through retryWithDelay. Database errors end the stream, while any other error retries
 * after 10 s.
 */
package unnamed;

public final class SyncStartMapper implements lyx {

    private final SyncController controller;

    public SyncStartMapper(final SyncController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final Object bJ(final Object ignored) {
        return controller.syncObservable
                .h(new SyncErrorHandler(controller))
                .m(new SyncDoneHandler(controller))
                .z(errors -> SyncController.retryWithDelay((lyb) errors))
                .t(lyb.empty());
    }
}
