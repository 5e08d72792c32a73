/*
 * Base for search result screens whose items live in the state's observable results. The
 * constructor locates the list and its layout manager, makes the refresh button reload, and
 * subscribes to the results. A null list triggers a reload through the subclass's load. The first
 * non-null list is either passed to showItems and shown, or replaced by a nothing-found message
 * when it is empty. Later emissions are ignored here because firstLoad is cleared after the first
 * one.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.views.LoadingContentView;

import java.util.List;

public abstract class BaseSearchFragment<T> extends StatefulScreen<SearchResultsState<T>> {
    private boolean firstLoad = true;
    protected final LoadingContentView loadingView = (LoadingContentView) ViewUtils2.findInContainer(R.layout.screen_albums_list, this.getContainer());
    protected final RecyclerView recyclerView;
    protected final LinearLayoutManager layoutManager;

    public BaseSearchFragment(ScreenHost.ScreenFactory factory, Bundle bundle) {
        super(factory, bundle);
        this.recyclerView = (RecyclerView) loadingView.findViewById(R.id.albums_list);
        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        loadingView.setOnRefreshClickListener(() -> {
            this.reload();
        });
        this.subscribe(this.stateHolder.getState().results.valueSubject, (list) -> {
            if (list == null) {
                this.reload();
            } else {
                if (this.firstLoad) {
                    this.firstLoad = false;
                    if (!list.isEmpty()) {
                        this.showItems(list);
                        this.loadingView.showContent();
                    } else {
                        this.loadingView.showMessage(R.string.nothing_found_message, 0, null);
                    }
                }

            }
        });
    }

    private void reload() {
        // The loading indicator is shown before the subclass starts its request.
        this.loadingView.showLoading();
        this.load();
    }

    @Override
    protected final CharSequence getTitle() {
        // Groups take their title from the user's type; every other search type uses its own
        // string resource.
        return this.getString(this.stateHolder.getState().searchType != SearchType.GROUPS ? this.stateHolder.getState().searchType.name : this.activity.userInfo.userType.groupsTitle);
    }

    protected abstract void showItems(List<T> items);

    protected abstract void load();
}
