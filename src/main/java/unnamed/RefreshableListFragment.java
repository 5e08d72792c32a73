/*
 * Base for list screens whose layout has a loading view wrapped around a recycler view. The
 * loading view's refresh button calls the subclass's refresh.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.views.LoadingContentView;

public abstract class RefreshableListFragment<TState extends ScreenArgs> extends StatefulScreen<TState> {
    protected final LoadingContentView loadingView;
    protected final RecyclerView recyclerView;

    public RefreshableListFragment(ScreenHost.ScreenFactory creator, Bundle args) {
        super(creator, args);
        // Inflated in the constructor, so subclasses can use loadingView and recyclerView as soon
        // as super returns.
        loadingView = (LoadingContentView) ViewUtils2.inflate(R.layout.screen_refreshable_list, getContainer());
        loadingView.setOnRefreshClickListener(this::refresh);
        recyclerView = (RecyclerView) loadingView.findViewById(R.id.refreshable_list);
    }

    protected abstract void refresh();
}
