/*
 * Finds the artists header and the horizontal artists list in a project screen's view. It then
 * connects the list to an ArtistsAdapter tagged with the special-artists analytics screen type and
 * event name.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

public final class ArtistsSectionHolder {

    final HeaderBlockView header;
    final RecyclerView list;
    final ArtistsAdapter adapter;

    public ArtistsSectionHolder(View view, BindingContext bindingContext, MainActivity mainActivity) {
        View readAsTextView = view.findViewById(R.id.view_controller_project_artists_header);
        lel.h(readAsTextView, "view.findViewById(R.id.v\u2026r_project_artists_header)");
        header = (HeaderBlockView) readAsTextView;
        View readAsTextView2 = view.findViewById(R.id.view_controller_project_artists_list);
        lel.h(readAsTextView2, "view.findViewById(R.id.v\u2026ler_project_artists_list)");
        list = (RecyclerView)readAsTextView2;
        // The snap helper makes scrolling settle on the centred item, and nested scrolling is
        // turned off so the list does not dispatch nested scroll events to its parent.
        new SnapToCenterHelper().attachToRecyclerView(list);
        list.setNestedScrollingEnabled(false);

        adapter = new ArtistsAdapter(bindingContext, mainActivity, null);
        adapter.setScreenAnalyticData(new ScreenAnalyticData(ScreenType.SPECIAL_ARTISTS, EventName.special_artists));
        list.setAdapter(adapter);
    }
}
