package unnamed;

/**
 * An activity that hosts navigation screens; the type the screen hosts' hooks are given.
 */
public abstract class BaseActivity extends LifecycleBaseActivity {
}
