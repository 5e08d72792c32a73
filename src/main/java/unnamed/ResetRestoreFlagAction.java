/*
 * Calls cP(false) on the held flag. RestoreTrackTask passes this action to q after it has set the
 * flag with cP(true).
 */
package unnamed;

final class ResetRestoreFlagAction implements lyp {
    private final mgh restoreFlag;

    ResetRestoreFlagAction(mgh restoreFlag) {
        this.restoreFlag = restoreFlag;
    }

    @Override
    public void WC() {
        this.restoreFlag.cP(false);
    }
}
