package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.uma.plus.activities.MainActivity;

/**
 * Base for full-screen dialog fragments hosted by MainActivity. onCreate applies a frameless style
 * taken from the theme, and onCreateDialog sets the window's animations. onCreateView inflates a
 * shared layout, and getLayoutResId returns the id of its container so that BaseFragment can route
 * screens into it. On resume the class installs a DialogKeyListener. dismissOverlay always reports
 * that nothing was hidden.
 */
public abstract class BaseDialogFragment extends BaseFragment<MainActivity> implements ScreenRouter.BackHandler {

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME,
                ThemeUtils.resolveAttrStrict(cE(), R.themeattr.baseDialogStyle));
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        if (window != null) {
            //noinspection ConstantConditions
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        return dialog;
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container) {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        return inflater.inflate(R.layout.dialog_base_fragment, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        //noinspection ConstantConditions
        zY.setOnKeyListener(new DialogKeyListener(this));
    }

    @Override
    public final boolean dismissOverlay() {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        return R.id.base_dialog_container;
    }

}
