// Stands in for the billing library's inventory cache; the app gives none.
package unnamed;

public class SessionConfig {
}
