/*
 * Applies each State to the fragment's views. BUTTONS shows the buttons container and auth button;
 * every loading state shows only the loading view; NO_PUSH hides all three and shows
 * error_can_not_get_push_id. Hidden views are set INVISIBLE rather than GONE, so they keep their
 * space and the layout does not shift between states.
 */
package unnamed;

import android.view.View;

final class StateObserver implements lyq {
    private final StartupNotifyFragment fragment;

    @Override
    public final void bK(final Object o) {
        final StartupNotifyFragment startupNotifyFragment = this.fragment;
        final StartupNotifyFragment.State state = (StartupNotifyFragment.State) o;
        switch (state) {
            case BUTTONS:
                startupNotifyFragment.buttonsView.setVisibility(View.VISIBLE);
                startupNotifyFragment.authButton.setVisibility(View.VISIBLE);
                startupNotifyFragment.loadingView.setVisibility(View.INVISIBLE);
                break;
            case NO_PUSH:
                startupNotifyFragment.buttonsView.setVisibility(View.INVISIBLE);
                startupNotifyFragment.authButton.setVisibility(View.INVISIBLE);
                startupNotifyFragment.loadingView.setVisibility(View.INVISIBLE);
                // The message is shown for every NO_PUSH value received, so two NO_PUSH values
                // show it twice.
                startupNotifyFragment.activity.showMessage(startupNotifyFragment.getString(R.string.error_can_not_get_push_id));
                break;
            case LOADING_GENERAL:
            case LOADING_AUTH:
            case LOADING_PUSH:
                startupNotifyFragment.buttonsView.setVisibility(View.INVISIBLE);
                startupNotifyFragment.authButton.setVisibility(View.INVISIBLE);
                startupNotifyFragment.loadingView.setVisibility(View.VISIBLE);
                break;
            // Reached by none of the five current constants; it only logs if a State is added
            // without a case here.
            default:
                Logger.logError("Invalid state " + state);
        }
    }

    StateObserver(StartupNotifyFragment fragment) {
        this.fragment = fragment;
    }
}
