/*
 * Abstract base for block view holders whose subclasses bind one PlaylistInfo together with screen
 * analytics data and a current-user lyb.
 */
package unnamed;

import android.view.View;

public abstract class AbstractBlockViewHolder extends BaseViewHolder2 {

    public abstract void bind(final PlaylistInfo album, final ScreenAnalyticData screenAnalyticData, final lyb<User> currentUserObservable);

    public AbstractBlockViewHolder(final BindingContext bindingContext, final View itemView) {
        super(bindingContext, itemView);
    }

}
