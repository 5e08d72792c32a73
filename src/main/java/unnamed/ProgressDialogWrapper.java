/*
 * Wraps an upstream chain with a new loading dialog each time it is applied, passing dialog1::show
 * and dialog1::dismiss to the chain; it is used on the MY playlist save.
 */
package unnamed;

import android.app.Dialog;

final class ProgressDialogWrapper implements lyf.b {
    private final PlaylistEditFragment fragment;

    @Override
    public final Object bJ(final Object upstream) {
        final lyf upstream1 = (lyf) upstream;
        final Dialog dialog1 = UiHelper.createLoadingDialog(fragment.activity);

        return upstream1
                .p(dialog1::show)
                .q(dialog1::dismiss);
    }

    ProgressDialogWrapper(PlaylistEditFragment fragment) {
        this.fragment = fragment;
    }
}
