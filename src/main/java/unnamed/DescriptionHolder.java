/*
 * Finds the project description text view and a separator view in a project screen's view. It then
 * calls UiHelper.setupLinkMovement on the description, passing the activity holder.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;

public final class DescriptionHolder {
    final TextView descriptionView;
    final View separatorView;

    public DescriptionHolder(View view, ActivityHolder<MainActivity> activityHolder) {
        View readAsTextView = view.findViewById(R.id.view_controller_project_description);
        lel.h(readAsTextView, "view.findViewById(R.id.v\u2026ller_project_description)");
        descriptionView = (TextView) readAsTextView;
        View readAsTextView2 = view.findViewById(R.id.view_controller_project_separator);
        lel.h(readAsTextView2, "view.findViewById(R.id.v\u2026roller_project_separator)");
        // The separator is stored as a plain View, with no cast.
        separatorView = readAsTextView2;
        UiHelper.setupLinkMovement(descriptionView, activityHolder);

    }
}
