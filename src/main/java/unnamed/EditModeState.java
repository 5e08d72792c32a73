package unnamed;

/**
 * Shared state of edit mode between screens.
 */
public final class EditModeState extends ScreenArgs {
    /**
     * Queue edit-mode flag shared between screens. False unless toggled.
     */
    boolean editMode;
}
