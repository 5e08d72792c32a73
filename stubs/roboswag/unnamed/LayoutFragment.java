// Stand-in for the roboswag library's base fragment: a support Fragment that builds its view from inflater and container.
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutFragment extends Fragment {

    /** The fragment's arguments (shrunk name). */
    protected Bundle Ai;

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ai = getArguments();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }
}
