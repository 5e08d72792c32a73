package unnamed;

import java.util.List;

/**
 * Screen arguments of GroupsFragment: its title and the profile rows (ProfileItem) it lists.
 */
public final class GroupsListState extends ScreenArgs {

    final String title;
    final List<ProfileItem> items;

    public GroupsListState(final String title, final List<ProfileItem> items) {
        this.title = title;
        this.items = items;
    }
}
