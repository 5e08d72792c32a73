package unnamed;

import android.view.View;

/**
 * Toolbar navigation click. It hands off to the activity's back handling.
 */
final class BackClickListener3 implements View.OnClickListener {
    private final ProfileFragment fragment;

    BackClickListener3(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.activity.onBackPressed();
    }
}
