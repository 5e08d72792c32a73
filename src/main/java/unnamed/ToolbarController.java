package unnamed;

/**
 * The main screen's toolbar state for a screen with a collapsing header (a special project's
 * ProjectHeaderHolder): whether the up arrow is offered and whether the header is shown expanded
 * or collapsed.
 */
public final class ToolbarController {
    public boolean homeEnabled;
    public boolean expanded;

    public void setHomeEnabled(boolean homeEnabled) {
        this.homeEnabled = homeEnabled;
    }

    public void showExpanded() {
        expanded = true;
    }

    public void showCollapsed() {
        expanded = false;
    }
}
