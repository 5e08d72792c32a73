/*
 * Click handler for the signed-in user's own row in user search; it opens the user's own profile
 * through the block's activity.
 */
package unnamed;

import android.view.View;

final class SelfProfileClickListener implements View.OnClickListener
{
    private final SearchUsersBlock owner;

    @Override
    public final void onClick(View view)
    {
        owner.activity.openOwnProfile();
    }

    SelfProfileClickListener(SearchUsersBlock owner)
    {
        this.owner = owner;
    }
}
