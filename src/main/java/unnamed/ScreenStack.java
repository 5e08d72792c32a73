package unnamed;

/**
 * A stack of screens that a fragment holds in its own container.
 */
public final class ScreenStack {

    private ScreenStack() {
    }

    /**
     * The fragment that holds the stack: Back goes through its stack first.
     */
    public interface Owner {

        /**
         * Back inside the owner's stack; false when there is nothing to go back to.
         */
        boolean onNavigateBack();

        /**
         * Pops the top of the stack but never its root; false leaves Back to the caller.
         */
        boolean handleBackPressed();
    }
}
