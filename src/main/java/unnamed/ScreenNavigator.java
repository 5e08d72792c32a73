/*
 * Declares confirmation navigation, dismissal and loading-state callbacks for a screen.
 */
package unnamed;

public interface ScreenNavigator {
    void navigateToConfirm(String phone, String amount);

    void onDismiss();

    void setLoading(boolean isLoading);
}
