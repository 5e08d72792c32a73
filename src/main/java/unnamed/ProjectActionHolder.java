/*
 * Holds what a project's action button needs: the binding context used for subscriptions, the main
 * activity, the button view, and a SubscriptionChangeUseCase built from that activity.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;

public final class ProjectActionHolder {

    final BindingContext disposables;
    final MainActivity activity;
    final TextView actionButton;
    /**
     * SubscribeClickListener uses this to prepare subscribe and unsubscribe requests.
     */
    final SubscriptionChangeUseCase actionHandler;

    public ProjectActionHolder(View view, BindingContext bindingContext, MainActivity mainActivity) {
        disposables = bindingContext;
        activity = mainActivity;
        View readAsTextView = view.findViewById(R.id.view_controller_project_action_button);
        lel.h(readAsTextView, "view.findViewById(R.id.v\u2026er_project_action_button)");
        actionButton = (TextView) readAsTextView;
        actionHandler = new SubscriptionChangeUseCase(activity);
    }
}
