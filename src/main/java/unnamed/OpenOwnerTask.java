package unnamed;

/**
 * Opens OwnerFragment with screen arguments that wrap the playlist owner.
 */
final class OpenOwnerTask implements Task {
    private final ActivityHolder navigator;
    private final PlaylistOwner owner;

    @Override
    public final void run() {
        ActivityHolder navigator = this.navigator;
        Class screen = OwnerFragment.class;
        PlaylistOwner owner = this.owner;
        navigator.open(screen, new OwnerScreenArgs(owner));
    }

    OpenOwnerTask(ActivityHolder navigator, PlaylistOwner owner) {
        this.navigator = navigator;
        this.owner = owner;
    }
}
