/*
 * An Activity base that runs w.c(this) after the platform onCreate and keeps an n built from
 * itself, which K() returns.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class InjectingActivity extends Activity implements m {
    private CompactArrayMap<Class<? extends Object>, Object> instanceMap = new CompactArrayMap<>();
    private n lifecycleRegistry = new n(this);

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        w.c(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        // b(CREATED) is called before super.onSaveInstanceState, so the state is already set when
        // the bundle is written.
        lifecycleRegistry.b(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Lifecycle K(){
        return lifecycleRegistry;
    }
}
