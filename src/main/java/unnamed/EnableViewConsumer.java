/*
 * Re-enables the owner's like button on every emitted value; the value is not read.
 */
package unnamed;

final class EnableViewConsumer implements Consumer {
    private final FullPlayerView owner;

    @Override
    public final void accept(Object value) {
        owner.likeButton.setEnabled(true);
    }

    EnableViewConsumer(FullPlayerView owner) {
        this.owner = owner;
    }
}
