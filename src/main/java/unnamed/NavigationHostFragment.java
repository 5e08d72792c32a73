package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.uma.plus.activities.MainActivity;

/**
 * A fragment that shows a navigation screen (its view controller) and tells it when the host
 * activity creates, resumes and pauses it.
 */
public abstract class NavigationHostFragment extends ScreenFragment<ScreenArgs, MainActivity> {

    /**
     * The arguments that show viewControllerClass, with no state of its own.
     */
    public static Bundle argsFor(Class<?> viewControllerClass) {
        return ScreenFragment.createArgs(viewControllerClass, new ScreenArgs());
    }

    public abstract Class<?> getViewControllerClass();

    protected void onCreated(View view, BaseActivity activity, Bundle savedInstanceState) {
    }

    protected void onCreated(View view, CompatActivity activity, Bundle savedInstanceState) {
    }

    protected void onResumed(View view, BaseActivity activity) {
    }

    protected void onResumed(View view, CompatActivity activity) {
    }

    protected void onPaused(View view, BaseActivity activity) {
    }

    protected void onPaused(View view, CompatActivity activity) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onCreated(view, host(), savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumed(getView(), host());
    }

    @Override
    public void onPause() {
        onPaused(getView(), host());
        super.onPause();
    }

    private CompatActivity host() {
        FragmentActivity activity = getActivity();
        return (CompatActivity) activity;
    }
}
