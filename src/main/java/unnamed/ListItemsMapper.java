/*
 * Maps each User in the incoming list to a row through UserItemMapper bound to the owning
 * fragment, and returns the result of kC.
 */
package unnamed;

import java.util.List;

final class ListItemsMapper implements lyx {
    private final UserSearchFragment presenter;

    @Override
    public final Object bJ(Object users) {
        return uq.a(((List)users)).b(new UserItemMapper(this.presenter)).kC();
    }

    ListItemsMapper(UserSearchFragment presenter) {
        super();
        this.presenter = presenter;
    }
}
