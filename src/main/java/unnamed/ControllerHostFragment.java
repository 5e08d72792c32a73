package unnamed;

import android.os.Bundle;
import android.view.View;

import com.uma.plus.activities.MainActivity;

/**
 * A fragment that holds its own stack of screens and tells them when the host activity attaches,
 * resumes and detaches it.
 */
public abstract class ControllerHostFragment extends ScreenFragment<ViewControllerFragment.ViewControllerArgs, MainActivity> {

    /**
     * The arguments of a container for args: its presenter shows R.id.frame, where the stack of
     * args.initialViewControllerClass grows.
     */
    public static Bundle toBundle(ViewControllerFragment.ViewControllerArgs args) {
        return ScreenFragment.createArgs(ViewControllerFragment.ViewControllerPresenter.class, args);
    }

    public abstract Class<?> getViewControllerClass();

    public abstract ActivityHolder<MainActivity> getPresenter();

    /**
     * Back inside this fragment's own stack; false when there is nothing to go back to.
     */
    public abstract boolean onNavigateBack();

    public abstract boolean handleBackPressed();

    protected boolean isContainer() {
        return false;
    }

    /**
     * This fragment's arguments: the screen state it was made with.
     */
    public Object getArgs() {
        return getState();
    }

    /**
     * The class of the screen at the root of this container.
     */
    public Class<?> getScreenClass() {
        return getState().initialViewControllerClass;
    }

    protected void onAttached(View view, BaseActivity activity) {
    }

    protected void onAttached(View view, CompatActivity activity) {
    }

    protected void onResumed(View view, BaseActivity activity) {
    }

    protected void onResumed(View view, CompatActivity activity) {
    }

    protected void onDetached(View view, BaseActivity activity) {
    }

    protected void onDetached(View view, CompatActivity activity) {
    }

    protected void onViewDestroyed(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onAttached(view, (CompatActivity) getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumed(getView(), (CompatActivity) getActivity());
    }

    @Override
    public void onDestroyView() {
        onDetached(getView(), (CompatActivity) getActivity());
        onViewDestroyed(getView());
        super.onDestroyView();
    }
}
