/*
 * Finds the new releases header and the horizontal new releases list in a project screen's view.
 * It then connects the list to an AlbumCoverAdapter tagged with the special album analytics screen
 * type and event name.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

public final class NewReleasesSectionHolder {
    final HeaderBlockView header;
    final RecyclerView list;
    final AlbumCoverAdapter adapter;

    public NewReleasesSectionHolder(View view, BindingContext bindingContext, MainActivity mainActivity) {
        View readAsTextView = view.findViewById(R.id.view_controller_project_new_releases_header);
        lel.h(readAsTextView, "view.findViewById(R.id.v\u2026ject_new_releases_header)");
        header = (HeaderBlockView) readAsTextView;
        View readAsTextView2 = view.findViewById(R.id.view_controller_project_new_releases_list);
        lel.h(readAsTextView2, "view.findViewById(R.id.v\u2026roject_new_releases_list)");
        list = (RecyclerView)readAsTextView2;
        // The snap helper centres an item when scrolling settles, and nested scrolling is disabled
        // so the list dispatches no nested scroll events to its parent.
        new SnapToCenterHelper().attachToRecyclerView(list);
        list.setNestedScrollingEnabled(false);
        adapter = new AlbumCoverAdapter(bindingContext, mainActivity);
        adapter.setScreenAnalyticData(new ScreenAnalyticData(ScreenType.SPECIAL_ALBUM, EventName.special_album));
        list.setAdapter(adapter);
    }
}
