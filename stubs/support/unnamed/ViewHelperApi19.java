// Stands in for the support library's ViewUtilsApi19 (android.support.transition, package-private) under the readable
// name ViewHelperApi19. The library's level-19 version reaches hidden View methods; here the first commit's
// ViewHelperApi18 behaviour (plain public View calls, right on every level) serves it unchanged.
package unnamed;

class ViewHelperApi19 extends ViewHelperApi18 {
}
