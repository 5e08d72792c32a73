// Stands in for the support library's ViewUtilsApi21 (android.support.transition, package-private) under the readable
// name ViewHelperApi21. The library's level-21 version reaches hidden View methods; here the first commit's
// ViewHelperApi19 behaviour (plain public View calls, right on every level) serves it unchanged.
package unnamed;

class ViewHelperApi21 extends ViewHelperApi19 {
}
