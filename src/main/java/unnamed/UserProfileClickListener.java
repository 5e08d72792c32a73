/*
 * Click handler for a user row shown without a follow button; it navigates to ProfileFragment with
 * a ProfileState for that user.
 */
package unnamed;

import android.view.View;

final class UserProfileClickListener implements View.OnClickListener
{
    private final SearchUsersBlock owner;
    private final User             user;

    @Override
    public final void onClick(View view)
    {
        owner.activityRef.navigate(
                ProfileFragment.class,
                new ProfileState(user)
        );
    }

    UserProfileClickListener(SearchUsersBlock owner, User user)
    {
        this.owner = owner;
        this.user = user;
    }
}
