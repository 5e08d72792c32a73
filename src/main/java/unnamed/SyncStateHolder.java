/*
 * Holds three observable values with defaults and updates them from a background limit result. A
 * limited result with a current limit of zero sets syncing to true. Any other limited result
 * stores its limit in selectedIndex, and an unlimited one changes nothing.
 */
package unnamed;

public final class SyncStateHolder {
    public final BooleanSubject<Boolean> syncing = BooleanSubject.createDefault(false);
    public final BooleanSubject<Integer> selectedIndex = BooleanSubject.createDefault(0);
    public final BooleanSubject<Boolean> pending = BooleanSubject.createDefault(false);

    public final void handleUpdate(BackgroundRestrictionManager.LimitResult limitState) {
        if (limitState.isLimited()) {
            if (limitState.currentLimit == 0) {
                this.syncing.set(true);
                return;
            }
            BooleanSubject<Integer> booleanSubject = this.selectedIndex;
            int limit = limitState.currentLimit;
            booleanSubject.set(limit);
        }
    }
}
