/*
 * Collapses the player bottom sheet whenever the fragment back stack it listens to changes, by
 * setting the controller's sheet behaviour to state 4, the same call collapseSheet makes.
 */
package unnamed;

public final class BackStackCollapseListener implements FragmentManagerBase.OnBackStackChangedListener {

    private final BottomSheetController controller;

    @Override
    public final void onBackStackChanged() {
        this.controller.sheetBehavior.setState(4);
    }

    public BackStackCollapseListener(BottomSheetController controller) {
        this.controller = controller;
    }
}
