// Stands in for the support library's DefaultItemAnimator (android.support.v7.widget.DefaultItemAnimator) under its shrunk name.
package unnamed;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

public class ph extends DefaultItemAnimator {

    /** runPendingAnimations */
    public void hM() {
        super.runPendingAnimations();
    }

    /** endAnimations */
    public void hO() {
        super.endAnimations();
    }

    /** endAnimation */
    public void c(final RecyclerView.ViewHolder viewHolder) {
        super.endAnimation(viewHolder);
    }

    @Override
    public final void runPendingAnimations() {
        hM();
    }

    @Override
    public final void endAnimations() {
        hO();
    }

    @Override
    public final void endAnimation(final RecyclerView.ViewHolder viewHolder) {
        c(viewHolder);
    }

    /** endAnimation, under the name SelectionItemAnimator calls before starting its own animator */
    public final void s(final RecyclerView.ViewHolder viewHolder) {
        endAnimation(viewHolder);
    }

    /** dispatchAnimationFinished */
    public final void g(final RecyclerView.ViewHolder viewHolder) {
        dispatchAnimationFinished(viewHolder);
    }
}
