/*
 * Three operations for turning nested scrolling on or off and stopping it.
 */
package unnamed;

public interface NestedScrollingView {
    boolean isNestedScrollingEnabled();

    void setNestedScrollingEnabled(final boolean enabled);

    void stopNestedScroll();
}
