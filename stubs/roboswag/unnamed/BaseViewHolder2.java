// Stand-in for the roboswag library's BindableViewHolder: a view holder whose subscriptions live while it is bound.
package unnamed;

import android.view.View;

import rx.subscriptions.CompositeSubscription;

/**
 * Subscriptions made through the holder end when it is unbound (recycled), or with the owner
 * it was created for, whichever comes first.
 */
public abstract class BaseViewHolder2 extends BaseViewHolder implements BindingContext {

    private final ltt owner;
    private CompositeSubscription bindings;

    public BaseViewHolder2(final ltt owner, final View itemView) {
        super(itemView);
        this.owner = owner;
    }

    @Override
    public CompositeSubscription getBindings() {
        if (bindings == null || bindings.isUnsubscribed()) {
            bindings = new CompositeSubscription();
            owner.getBindings().add(bindings);
        }
        return bindings;
    }

    public final <T extends View> T findViewById(final int id) {
        return itemView.findViewById(id);
    }

    /** Ends the subscriptions made while bound. */
    public void unbind() {
        if (bindings != null) {
            owner.getBindings().remove(bindings);
            bindings = null;
        }
    }
}
