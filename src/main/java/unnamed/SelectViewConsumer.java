/*
 * Marks the owner's like button as selected on each emitted value.
 */
package unnamed;

final class SelectViewConsumer implements Consumer {
    private final FullPlayerView owner;

    @Override
    public final void accept(Object value) {
        owner.likeButton.setSelected(true);
    }

    SelectViewConsumer(FullPlayerView owner) {
        this.owner = owner;
    }
}
