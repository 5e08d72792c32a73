/*
 * Same choice as SyncResultMapper: true joins syncObservable as a completion and false completes
 * at once. A null Boolean throws NullPointerException when unboxed.
 */
package unnamed;

public final class SyncSubscribeMapper implements lyx<Boolean, lxw> {

    private final SyncController controller;

    @Override
    public final lxw bJ(final Boolean bool) {
        return bool ?
                lxw.n(controller.syncObservable)
                :
                lxw.complete();
    }

    public SyncSubscribeMapper(final SyncController controller) {
        super();
        this.controller = controller;
    }
}
