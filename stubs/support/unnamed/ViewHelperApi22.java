// Stands in for the support library's ViewUtilsApi22 (android.support.transition, package-private) under the readable
// name ViewHelperApi22. The library's level-22 version reaches hidden View methods; here the first commit's
// ViewHelperApi21 behaviour (plain public View calls, right on every level) serves it unchanged.
package unnamed;

class ViewHelperApi22 extends ViewHelperApi21 {
}
