// Stands in for the support library's AlertDialog (android.support.v7.app.AlertDialog) and its Builder under their shrunk names.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class lu extends android.support.v7.app.AlertDialog {

    protected lu(final Context context) {
        super(context);
    }

    /** AlertDialog.Builder */
    public static class a {
        private final Context context;
        private boolean cancelable = true;
        private DialogInterface.OnDismissListener dismissListener;
        private View view;

        public a(final Context context) {
            this.context = context;
        }

        /** setCancelable */
        public a H(final boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** setOnDismissListener */
        public a a(final DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        /** setView */
        public a aw(final View view) {
            this.view = view;
            return this;
        }

        /** create */
        public lu ft() {
            final lu dialog = new lu(context);
            dialog.setView(view);
            dialog.setCancelable(cancelable);
            // The real Builder calls setCanceledOnTouchOutside only when cancelable, and then with
            // true; here false is passed as well.
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnDismissListener(dismissListener);
            return dialog;
        }

        /** show */
        public lu fu() {
            final lu dialog = ft();
            dialog.show();
            return dialog;
        }
    }
}
