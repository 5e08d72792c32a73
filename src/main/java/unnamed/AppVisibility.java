/*
 * Two constants, active and back, naming the app's visibility state.
 */
package unnamed;

public enum AppVisibility {

    active,
    back
}
