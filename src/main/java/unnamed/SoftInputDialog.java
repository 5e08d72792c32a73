/*
 * Dialog fragment that hosts login-style screens through its router and sizes its window to its
 * content. On first view creation it navigates to LoginFragment if the router's back stack is
 * empty. On each resume it resets the window height.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.uma.plus.activities.MainActivity;

public final class SoftInputDialog extends BaseFragment<MainActivity> {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(1, R.style.SoftInputDialogTheme);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.zY.getWindow().setSoftInputMode(5);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.soft_input_dialog, container, false);
    }

    @Override
    protected final int getLayoutResId() {
        return R.id.soft_input_container;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only an empty back stack triggers the LoginFragment navigation, so screens already on
        // the stack are not covered by a second login screen.
        if (this.router.fragmentManager.getBackStackEntryCount() == 0) {
            this.router.navigate(LoginFragment.class, (String) null, (Function) null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final ViewGroup.LayoutParams attributes = this.zY.getWindow().getAttributes();
        // -2 is WRAP_CONTENT, so the window is only as tall as its content. This is applied again
        // on every resume.
        attributes.height = -2;
        this.zY.getWindow().setAttributes((WindowManager.LayoutParams) attributes);
    }
}
