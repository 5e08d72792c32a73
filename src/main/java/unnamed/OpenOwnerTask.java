/*
 * When run, opens ProfileFragment with a ProfileState built from the given owner.
 */
package unnamed;

final class OpenOwnerTask implements Task {
    private final ActivityHolder navigator;
    private final User owner;

    @Override
    public final void run() {
        Class screen = ProfileFragment.class;
        navigator.open(screen, new ProfileState(owner));
    }

    OpenOwnerTask(ActivityHolder navigator, User owner) {
        this.navigator = navigator;
        this.owner = owner;
    }
}
