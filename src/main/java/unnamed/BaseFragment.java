/*
 * Common base for fragments whose content is routed. Subclasses supply a layout through the
 * two-argument onCreateView and a container id through getLayoutResId. Once the view exists, a
 * DisappearingChildrenCleaner is built on that container and kept in router. On each resume the
 * window obtained from zY is stretched to match its parent before router is resumed. router is
 * dropped in onDestroyView, so it is non-null only between onViewCreated and onDestroyView.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseFragment<TActivity extends BaseApiActivity> extends LayoutDialogFragment {

    @Nullable
    protected DisappearingChildrenCleaner<TActivity> router;

    protected abstract int getLayoutResId();

    /** The dialog's content, made by the subclass (as LayoutFragment's two-argument hook). */
    public abstract View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * The three-argument framework hook is final and delegates, so subclasses cannot bypass the
     * two-argument form or the routing set up afterwards.
     */
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        zY.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        router = new DisappearingChildrenCleaner<>(this, getLayoutResId());
    }

    @Override
    public void onResume() {
        final ViewGroup.LayoutParams params = zY.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The attributes are cast back to WindowManager.LayoutParams, the type getAttributes
        // returns, before they are reapplied.
        zY.getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
        router.onResume();
    }

    @Override
    public final void onDestroyView() {
        router = null;
        super.onDestroyView();
    }
}
