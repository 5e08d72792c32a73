/*
 * Click handler for the follow button of one user row. It forwards the row view, the row's
 * position, the whole user list and the owning block to the block's clickHandler through c.
 */
package unnamed;

import android.view.View;

final class FollowButtonClickListener implements View.OnClickListener
{
    private final SearchUsersBlock              owner;
    private final View                          itemView;
    private final int                           position;
    private final ItemList<User> items;

    @Override
    public final void onClick(View v)
    {
        owner.clickHandler.c(
                itemView,
                position,
                items,
                owner
        );
    }

    FollowButtonClickListener(SearchUsersBlock owner, View itemView, int position, ItemList<User> items)
    {
        this.owner = owner;
        this.itemView = itemView;
        this.position = position;
        this.items = items;
    }
}
