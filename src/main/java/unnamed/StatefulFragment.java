/*
 * Dialog container for a single stateful screen. newInstance stores the screen class and its
 * ScreenArgs state in the arguments, and onViewCreated opens that screen through the router built
 * by BaseFragment. The screen is opened only while the router's back stack is empty, so after
 * recreation the restored stack is kept instead of a second copy being pushed.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;

public final class StatefulFragment extends BaseDialogFragment {

    public static <TState extends ScreenArgs> StatefulFragment newInstance(
            @NonNull final Class<? extends StatefulScreen<TState>> stateClass, @NonNull final TState state) {
        final Bundle args = new Bundle();
        // Both values must be Serializable to go into the Bundle, and these keys must match the
        // ones read in onViewCreated.
        args.putSerializable("STATEFULL_CLASS", stateClass);
        args.putSerializable("STATE", state);

        final StatefulFragment result = new StatefulFragment();
        result.setArguments(args);
        return result;
    }

    /**
     * The framework recreates the fragment through this public no-argument constructor; other code
     * should use newInstance so that the arguments are set.
     */
    @Deprecated
    public StatefulFragment() {
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        //noinspection ConstantConditions
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME,
                ThemeUtils.resolveAttrStrict(cE(), R.themeattr.statefulDialogStyle));
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            return;
        }

        try {
            @Nullable final Class stateClass = (Class) getArguments().getSerializable("STATEFULL_CLASS");
            @Nullable final ScreenArgs innerState = (ScreenArgs) getArguments().getSerializable("STATE");
            if (stateClass != null && innerState != null) {
                if (router != null && router.fragmentManager.getBackStackEntryCount() == 0) {
                    router.openStatefulScreen(stateClass, innerState);
                }
            }
        } catch (final ClassCastException e) {
            Logger.logException(e);
        }
    }
}
