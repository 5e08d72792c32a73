// Stands in for the support library's DialogFragment (android.support.v4.app.DialogFragment) under its shrunk name.
package unnamed;

public class fz extends LayoutDialogFragment {
}
