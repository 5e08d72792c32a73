/*
 * Keeps the search fragment it is built with. bK casts the error it receives to Throwable and the
 * fragment's activity to MainActivity.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

/**
 * Sends a follow failure to MainActivity.showError.
 */
final class UserSearchFollowErrorConsumer implements lyq {
    private final UserSearchFragment presenter;

    @Override
    public final void bK(Object error) {
        // Both casts throw ClassCastException if the types differ.
        ScreenHost host = this.presenter;
        ((MainActivity)host.activity).showError(((Throwable)error));
    }

    UserSearchFollowErrorConsumer(UserSearchFragment presenter) {
        super();
        this.presenter = presenter;
    }
}
