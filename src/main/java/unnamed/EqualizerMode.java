/*
 * Three modes as pairs of flags: DISABLED has neither flag, SYSTEM is enabled only, and
 * APPLICATION has both.
 */
package unnamed;

public enum EqualizerMode {
    DISABLED(false, false),
    SYSTEM(true, false),
    APPLICATION(true, true);
    public boolean enabled;
    public boolean application;


    EqualizerMode(boolean enabled, boolean application) {
        this.enabled = enabled;
        this.application = application;
    }
}
