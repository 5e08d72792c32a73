/*
 * Base vertical block that shows at most three search results under a header. The constructor
 * inflates the header and the row container, then calls the subclass's createItemView three times
 * to make fixed rows. Because this happens inside the super constructor, subclass fields are not
 * yet assigned at that point. setItems binds the first rows to the list, hides the rest and points
 * the header link at the full results for this block's search type.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.uma.plus.ui.redesign.HeaderBlockView;

public abstract class SearchPreviewBlock<T> extends LinearLayout
{
    protected final SearchType     searchType;
    protected final SearchScreen   searchScreen;

    protected final HeaderBlockView   header;
    protected final LinearLayout itemsContainer;

    public SearchPreviewBlock(Context context,
                              SearchScreen searchScreen,
                              SearchType searchType,
                              int header)
    {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        this.searchScreen = searchScreen;
        this.searchType = searchType;

        View view = inflate(getContext(), R.layout.search_items_container, this);
        this.header = (HeaderBlockView) view.findViewById(R.id.search_header_block);
        this.itemsContainer = (LinearLayout) view.findViewById(R.id.search_items_container);
        this.header.setHeader(header);

        // Exactly three rows are made here, and setItems reads them back with getChildAt(0 to 2).
        // So each createItemView call must add exactly one child to itemsContainer.
        for (int i = 0; i < 3; i++)
        {
            createItemView(); // ViewUtils2.inflate adds it to itemsContainer
        }
    }

    protected abstract View createItemView();

    protected abstract void bindItem(View itemView, int position, ItemList<T> items);

    public void setItems(ItemList<T> items)
    {
        // The header link is set on every setItems call; it opens the full results for this
        // block's search type.
        header.setLinkClick(() -> searchScreen.openSearchResults(searchType));

        for (int i = 0; i < 3; i++)
        {
            final View itemView = itemsContainer.getChildAt(i);

            // Example: with two results, rows 0 and 1 are bound and made visible and row 2 is set
            // to GONE. With five results, only the first three are bound.
            if (i < items.items.size())
            {
                bindItem(itemView, i, items);
                itemView.setVisibility(View.VISIBLE);
            }
            else
            {
                itemView.setVisibility(View.GONE);
            }
        }
    }
}
