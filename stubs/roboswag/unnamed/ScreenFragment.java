// Stand-in for the roboswag library's ViewControllerFragment: a fragment that holds a screen's state and shows the screen.
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.Serializable;

/**
 * Its arguments name the screen class and its state. The screen is made, through its constructor
 * taking a ScreenHost.ScreenFactory and a Bundle (the saved state, null when first made), each time
 * the fragment's view is made.
 */
public class ScreenFragment<TState, TActivity> extends Fragment {

    private static final String SCREEN_CLASS_KEY = "SCREEN_CLASS";
    private static final String STATE_KEY = "SCREEN_STATE";

    /** The arguments that show the screen class with the state. */
    public static Bundle createArgs(final Class<?> screenClass, final Object state) {
        final Bundle args = new Bundle();
        args.putSerializable(SCREEN_CLASS_KEY, screenClass);
        args.putSerializable(STATE_KEY, (Serializable) state);
        return args;
    }

    public static Bundle create(final Class<?> screenClass, final Object state) {
        return createArgs(screenClass, state);
    }

    /** The parent fragment (shrunk name), set when attached. */
    public Fragment Ay;
    /** The fragment manager this fragment is in (shrunk name), set when attached. */
    public FragmentManager At;

    private ScreenHost<?, ?> screen;

    @SuppressWarnings("unchecked")
    public TState getState() {
        return getArguments() == null ? null : (TState) getArguments().getSerializable(STATE_KEY);
    }

    public TState state() {
        return getState();
    }

    /** The class of the screen this fragment shows. */
    public Class<?> getScreenClass() {
        return getArguments() == null ? null : (Class<?>) getArguments().getSerializable(SCREEN_CLASS_KEY);
    }

    /** The fragment this one was opened for (ActivityHolder.openScreen with a parent), else the one it is nested in, or null. */
    @SuppressWarnings("unchecked")
    public ScreenFragment<?, TActivity> getParent() {
        final Fragment parent = getTargetFragment() != null ? getTargetFragment() : getParentFragment();
        return parent instanceof ScreenFragment ? (ScreenFragment<?, TActivity>) parent : null;
    }

    @Override
    public void onAttach(final android.content.Context context) {
        super.onAttach(context);
        Ay = getParentFragment();
        At = getFragmentManager();
        // A screen shown in the activity's own container takes part in the options menu, where
        // ToolbarFragment builds its toolbar; nested ones are enabled by their ToolbarFragment.
        if (Ay == null) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final FrameLayout screenContainer = new FrameLayout(inflater.getContext());
        final Class<?> screenClass = (Class<?>) getArguments().getSerializable(SCREEN_CLASS_KEY);
        try {
            screen = (ScreenHost<?, ?>) screenClass.getConstructor(ScreenHost.ScreenFactory.class, Bundle.class)
                    .newInstance(new ScreenHost.ScreenFactory(getActivity(), this, screenContainer), savedInstanceState);
        } catch (final ReflectiveOperationException exception) {
            throw new IllegalStateException("Cannot create screen " + screenClass, exception);
        }
        screen.onCreate();
        return screenContainer;
    }

    @Override
    public void onStart() {
        super.onStart();
        screen.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        screen.onScreenShown();
    }

    @Override
    public void onPause() {
        screen.onScreenHidden();
        screen.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        screen.onStop();
        super.onStop();
    }

    /** Hands Back to the screen: true when the screen consumed it. */
    public boolean onBackPressed() {
        return screen != null && screen.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (screen != null) {
            screen.saveState();
            screen.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        screen.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        screen.onDestroy();
        screen = null;
        super.onDestroyView();
    }
}
