/*
 * Tracks which ancestor of one view accepted a nested scroll and forwards that view's scroll,
 * pre-scroll and fling events to it. A scroll starts with startNestedScroll, which finds and
 * records the parent. The dispatch methods then send deltas and flings to that recorded parent and
 * return false when none is recorded or scrolling is disabled. stopNestedScroll notifies the
 * parent and clears the record. Type 0 and type 1 keep separate parents, so the two kinds of
 * scroll can be in progress at the same time.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewParentCompat;

public final class NestedScrollingChildHelper {
    private final View view;
    /**
     * Public and also written directly. Every dispatch method checks this flag first, and
     * startNestedScroll does not search for a parent while it is false.
     */
    public boolean nestedScrollingEnabled;
    /**
     * Parent accepted for type 0 scrolls. Set by startNestedScroll, cleared by stopNestedScroll,
     * and used by both fling methods.
     */
    private ViewParent touchNestedScrollParent;
    private ViewParent nonTouchNestedScrollParent;
    /**
     * Lazily created two-element buffer that dispatchNestedPreScroll reuses when the caller passes
     * no consumed array.
     */
    private int[] tempNestedScrollConsumed;

    public NestedScrollingChildHelper(View view) {
        this.view = view;
    }


    /**
     * Disabling, or re-enabling while already enabled, first stops any nested scroll in progress
     * through the view, so no parent is left recorded for a scroll that can no longer dispatch.
     */
    public final void setNestedScrollingEnabled(boolean enabled) {
        if (this.nestedScrollingEnabled) {
            ViewCompat.stopNestedScroll(this.view);
        }
        this.nestedScrollingEnabled = enabled;
    }

    public final boolean hasNestedScrollingParent(int type) {
        boolean hasParent;
        if (this.getNestedScrollParent(type) == null) {
            hasParent = false;
        } else {
            hasParent = true;
        }
        return hasParent;
    }

    /**
     * Returns true at once when a parent is already recorded for this type, without walking the
     * hierarchy again. A new parent is searched for only when scrolling is enabled.
     */
    public final boolean startNestedScroll(int axes, int type) {
        boolean started;
        if (this.hasNestedScrollingParent(type)) {
            started = true;
        } else if (this.nestedScrollingEnabled) {
            started = false;
            ViewParent parent = this.view.getParent();
            View child = this.view;
            // Walk up the hierarchy until a parent accepts the nested scroll
            while (parent != null) {
                if (ViewParentCompat.onStartNestedScroll(parent, child, this.view, axes, type)) {
                    // The parent is recorded before onNestedScrollAccepted runs, so that callback
                    // already sees this helper as having a nested-scrolling parent.
                    this.setNestedScrollParent(type, parent);
                    ViewParentCompat.onNestedScrollAccepted(parent, child, this.view, axes, type);
                    started = true;
                    break;
                }
                // Ancestors that are not Views leave child unchanged. child therefore stays the
                // nearest View below the parent being asked.
                if (parent instanceof View) {
                    child = ((View) parent);
                }
                parent = parent.getParent();
            }
        } else {
            started = false;
        }
        return started;
    }

    public final void stopNestedScroll(int type) {
        ViewParent parent = this.getNestedScrollParent(type);
        if (parent != null) {
            ViewParentCompat.onStopNestedScroll(parent, this.view, type);
            this.setNestedScrollParent(type, null);
        }
    }

    /**
     * Same as the full overload with type 0.
     */
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0);
    }

    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        boolean dispatched;
        if (!this.nestedScrollingEnabled) {
            dispatched = false;
        } else {
            ViewParent parent = this.getNestedScrollParent(type);
            if (parent == null) {
                dispatched = false;
            } else if ((dxConsumed == 0) && ((dyConsumed == 0) && ((dxUnconsumed == 0) && (dyUnconsumed == 0)))) {
                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                }
                dispatched = false;
            } else {
                int startY = 0;
                int startX = 0;
                // The view's window position is read before and after the parent scrolls, so
                // offsetInWindow returns how far the view moved. For example, y 300 before and 250
                // after gives an offset of (0, -50).
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                ViewParentCompat.onNestedScroll(parent, this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                dispatched = true;
            }
        }
        return dispatched;
    }

    /**
     * Same as the full overload with type 0.
     */
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
    }

    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        boolean consumedAny;
        if (!this.nestedScrollingEnabled) {
            consumedAny = false;
        } else {
            ViewParent parent = this.getNestedScrollParent(type);
            if (parent == null) {
                consumedAny = false;
            } else if ((dx == 0) && (dy == 0)) {
                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                }
                consumedAny = false;
            } else {
                int startY = 0;
                int startX = 0;
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                // A null consumed array is replaced by the shared buffer, so the parent always has
                // somewhere to write.
                if (consumed == null) {
                    if (this.tempNestedScrollConsumed == null) {
                        this.tempNestedScrollConsumed = new int[2];
                    }
                    consumed = this.tempNestedScrollConsumed;
                }
                // Reset before the call so that values left in a reused or caller-supplied array
                // are not mistaken for consumption by this parent.
                consumed[0] = 0;
                consumed[1] = 0;
                ViewParentCompat.onNestedPreScroll(parent, this.view, dx, dy, consumed, type);
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                // Returns true only when the parent consumed a non-zero amount on at least one
                // axis. For example, consumed (0, 12) returns true and (0, 0) returns false.
                if ((consumed[0] == 0) && (consumed[1] == 0)) {
                    consumedAny = false;
                } else {
                    consumedAny = true;
                }
            }
        }
        return consumedAny;
    }

    /**
     * Flings always go to the type 0 parent, whatever type started the scroll.
     */
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        boolean result;
        if (!this.nestedScrollingEnabled) {
            result = false;
        } else {
            ViewParent parent = this.getNestedScrollParent(0);
            if (parent == null) {
                result = false;
            } else {
                result = ViewParentCompat.onNestedFling(parent, this.view, velocityX, velocityY, consumed);
            }
        }
        return result;
    }

    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        boolean result;
        if (!this.nestedScrollingEnabled) {
            result = false;
        } else {
            ViewParent parent = this.getNestedScrollParent(0);
            if (parent == null) {
                result = false;
            } else {
                result = ViewParentCompat.onNestedPreFling(parent, this.view, velocityX, velocityY);
            }
        }
        return result;
    }

    /**
     * Only types 0 and 1 have slots. Any other type reads as having no parent.
     */
    private ViewParent getNestedScrollParent(int type) {
        ViewParent parent;
        switch (type) {
            case 0:
                parent = this.touchNestedScrollParent;
                break;
            case 1:
                parent = this.nonTouchNestedScrollParent;
                break;
            default:
                parent = null;
                break;
        }
        return parent;
    }

    /**
     * Other types are ignored, so they can never record a parent.
     */
    private void setNestedScrollParent(int type, ViewParent parent) {
        switch (type) {
            case 0:
                this.touchNestedScrollParent = parent;
                break;
            case 1:
                this.nonTouchNestedScrollParent = parent;
                break;
        }
    }
}
