// Stands in for the support library's window id handle (android.support.transition.WindowIdImpl, package-private) under a readable name.
package unnamed;

public interface WindowId2 {
}
