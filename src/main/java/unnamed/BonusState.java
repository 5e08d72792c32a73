/*
 * Four states, each carrying whether it counts as enabled; each BONUS variant has the same flag as
 * its plain state.
 */
package unnamed;

public enum BonusState {
    DISABLED(false),
    DISABLED_BONUS(false),
    ENABLED(true),
    ENABLED_BONUS(true);
    
    public final boolean enabled;

    private BonusState(boolean enabled) {
        this.enabled = enabled;
    }
}
