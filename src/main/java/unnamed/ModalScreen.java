package unnamed;

/**
 * A screen shown over the navigation (a dialog-like screen): deep links do not replace it.
 */
public interface ModalScreen {
}
