/*
 * Pushes a new EqualizerHeaderFragment onto the owner's presenter stack.
 */
package unnamed;

final class OpenEqualizerScreenAction implements Action {
    private final FullPlayerView owner;

    @Override
    public final void run() {
        owner.getPresenter().push(StatelessFragment.newInstance(EqualizerHeaderFragment.class));
    }

    OpenEqualizerScreenAction(FullPlayerView owner) {
        this.owner = owner;
    }
}
