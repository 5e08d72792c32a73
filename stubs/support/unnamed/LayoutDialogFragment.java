// Stands in for the support library's DialogFragment (android.support.v4.app.DialogFragment) under the readable name LayoutDialogFragment.
package unnamed;

public class LayoutDialogFragment extends fz {
}
