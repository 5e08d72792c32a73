/*
 * Finds the compilations header and the horizontal compilations list in a project screen's view.
 * It then connects the list to an AlbumAdapter tagged with the special compilations analytics
 * screen type and event name.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

public final class CompilationsSectionHolder {
    final HeaderBlockView header;
    final RecyclerView list;
    final AlbumAdapter adapter;


    public CompilationsSectionHolder(View view, BindingContext bindingContext, MainActivity mainActivity) {
        View readAsTextView = view.findViewById(R.id.view_controller_project_compilations_header);
        lel.h(readAsTextView, "view.findViewById(R.id.v\u2026ject_compilations_header)");
        header = (HeaderBlockView) readAsTextView;
        View readAsTextView2 = view.findViewById(R.id.view_controller_project_compilations_list);
        lel.h(readAsTextView2, "view.findViewById(R.id.v\u2026roject_compilations_list)");
        list = (RecyclerView)readAsTextView2;
        // Scrolling settles with an item snapped to the centre, and nested scrolling is disabled
        // so the list sends no nested scroll events to its parent.
        new SnapToCenterHelper().attachToRecyclerView(list);
        list.setNestedScrollingEnabled(false);

        adapter = new AlbumAdapter(bindingContext, mainActivity, null);
        adapter.setScreenAnalyticData(new ScreenAnalyticData(ScreenType.SPECIAL_COMPILIATIONS, EventName.special_compiliations));
        list.setAdapter(adapter);
    }
}
