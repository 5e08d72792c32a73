package unnamed;

import android.view.View;

import com.uma.plus.ui.redesign.SearchBarView;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.WindowInsetsCompat;

/**
 * Pads the top of the search bar by the system window inset so its content sits below the system
 * bar, and sets the other sides' padding to zero. The insets are returned unchanged for other
 * views.
 */
public final class SearchBarInsetsListener
implements OnApplyWindowInsetsListener {
    private final SearchBarView view;

    public SearchBarInsetsListener(SearchBarView searchBarView) {
        this.view = searchBarView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        this.view.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
        return windowInsets;
    }
}
