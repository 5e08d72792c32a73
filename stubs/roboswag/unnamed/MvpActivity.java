// Stand-in for the roboswag library's ViewControllerActivity: an activity with its app component and bound subscriptions.
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import rx.subscriptions.CompositeSubscription;

public abstract class MvpActivity<TLogic extends ComponentBase> extends AppCompatActivity implements BindingContext {

    private final CompositeSubscription bindings = new CompositeSubscription();

    /** The class of the component this activity works with. */
    public abstract Class<TLogic> getDataClass();

    public TLogic getLogic() {
        return ComponentBase.get(this, getDataClass());
    }

    public TLogic getComponent() {
        return getLogic();
    }

    public TLogic getCoreComponent() {
        return getLogic();
    }

    @Override
    public CompositeSubscription getBindings() {
        return bindings;
    }

    /** The theme's window action bar gives the options-menu pass in which screens build their own toolbars; it is not shown. */
    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    @Override
    public void onAttachFragment(final Fragment fragment) {
        super.onAttachFragment(fragment);
        onFragmentAttached(fragment);
    }

    /** Called when a fragment is attached to this activity. */
    public void onFragmentAttached(final Fragment fragment) {
    }

    @Override
    protected void onDestroy() {
        bindings.clear();
        super.onDestroy();
    }
}
