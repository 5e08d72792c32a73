package unnamed;

/**
 * The host activity of the main navigation; MainActivity is the one there is.
 */
public abstract class CompatActivity extends BaseActivity {
}
