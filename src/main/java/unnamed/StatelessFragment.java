/*
 * Works like StatefulFragment for screens without state, but is built on LayoutFragment.
 * newInstance stores a BaseFormFragment class under STATELESS_CLASS. onCreateView inflates the
 * layout and builds stateHolder on its holder container, and onViewCreated opens the stored class
 * there through openStatelessScreen. The back stack check keeps a recreated fragment from stacking
 * a second copy, and onResume forwards to stateHolder.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;

/**
 * Фрагмент-контейнер для экрана без состояния. {@link #Ai} содержит класс самого экрана.
 * Если класса экрана нет, то никакого перехода в роутере не произойдёт.
 */
public final class StatelessFragment extends LayoutFragment {
    @Nullable
    private DisappearingChildrenCleaner<MainActivity> stateHolder;

    public static StatelessFragment newInstance(@NonNull final Class<? extends BaseFormFragment> stateClass) {
        final Bundle args = new Bundle();
        args.putSerializable("STATELESS_CLASS", stateClass);
        final StatelessFragment fragment = new StatelessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Deprecated
    public StatelessFragment() {
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container) {
        final View result = inflater.inflate(R.layout.fragment_stateless, container, false);
        // The holder is created here, before onViewCreated runs, so it already exists when the
        // screen is opened. Each new view creation replaces it.
        stateHolder = new DisappearingChildrenCleaner<>(this, R.id.router_stateless_state_holder_screen);
        return result;
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Ai == null) {
            return;
        }

        try {
            // The generic part of the cast is unchecked, so a Class of another type gets past this
            // line and fails only when it is used. A value that is not a Class at all throws
            // ClassCastException, which is logged.
            @SuppressWarnings("unchecked")
            @Nullable final Class<? extends BaseFormFragment> stateClass =
                    (Class<? extends BaseFormFragment>) Ai.getSerializable("STATELESS_CLASS");
            if (stateClass != null && stateHolder != null) {
                if (stateHolder.fragmentManager.getBackStackEntryCount() == 0) {
                    stateHolder.openStatelessScreen(stateClass);
                }
            }
        } catch (final ClassCastException e) {
            Logger.logException(e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // stateHolder is resumed after the fragment itself, and only when onCreateView has run.
        if (stateHolder != null) {
            stateHolder.onResume();
        }
    }
}
