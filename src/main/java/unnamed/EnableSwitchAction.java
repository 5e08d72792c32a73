/*
 * Re-enables the owner's like button whenever a value arrives, ignoring the value itself.
 */
package unnamed;

final class EnableSwitchAction implements Consumer {
    private final FullPlayerView owner;

    @Override
    public final void accept(Object value) {
        owner.likeButton.setEnabled(true);
    }

    EnableSwitchAction(FullPlayerView owner) {
        this.owner = owner;
    }
}
