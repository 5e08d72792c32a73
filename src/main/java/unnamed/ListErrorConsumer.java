/*
 * Routes an error to the host MainActivity's error display. The activity must be a MainActivity
 * and the value a Throwable, or a cast fails.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class ListErrorConsumer implements Consumer {
    private final SearchListFragment list;

    ListErrorConsumer(SearchListFragment list) {
        this.list = list;
    }

    @Override
    public final void accept(Object e) {
        ScreenHost list = this.list;
        ((MainActivity) list.activity).showError((Throwable) e);
    }
}
