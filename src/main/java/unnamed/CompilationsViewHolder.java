/*
 * Section item holding a nested RecyclerView of compilations backed by a CompilationAdapter. When
 * a PlaylistsMonthState is given, the list starts at its compilationsScrollPosition, and a
 * ScrollPositionCallback writes new positions back into it. With a null state, the position is
 * neither restored nor saved.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.activities.MainActivity;

public final class CompilationsViewHolder extends SectionItem.ItemViewHolder {
    public final CompilationAdapter adapter;

    public CompilationsViewHolder(final BindingContext bindingContext, final View itemView, final ActivityHolder<MainActivity> navigator,
            final PlaylistsMonthState scrollState) {
        super(bindingContext, itemView);
        this.adapter = new CompilationAdapter(bindingContext, navigator);

        final RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.compilations_list);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setAdapter(this.adapter);
        if (scrollState != null) {
            recyclerView.scrollToPosition(scrollState.compilationsScrollPosition);
            recyclerView.addOnScrollListener(new FirstVisibleItemListener(new ScrollPositionCallback(scrollState)));
        }
    }
}
