/*
 * Routes each ActivityResult to a login listener. When lrh.jU returns true for the request code,
 * the result goes to lrh.atm().a with a new OkAuthListener; every other request code goes to kmd.a
 * with a new VkSdkListener. Request code, result code and data are passed on unchanged.
 */
package unnamed;

final class StartupAuthResultHandler implements lyq {
    private final StartupNotifyFragment fragment;

    @Override
    public final void bK(Object o) {
        final StartupNotifyFragment startupNotifyFragment = this.fragment;
        final ActivityResult result = (ActivityResult) o;
        lrh.atm();
        if (lrh.jU(result.requestCode)) {
            lrh.atm().a(result.requestCode, result.resultCode, result.data, startupNotifyFragment.new OkAuthListener((byte) 0));
        } else {
            kmd.a(result.requestCode, result.resultCode, result.data, startupNotifyFragment.new VkSdkListener((byte) 0));
        }
    }

    StartupAuthResultHandler(StartupNotifyFragment fragment) {
        this.fragment = fragment;
    }
}
