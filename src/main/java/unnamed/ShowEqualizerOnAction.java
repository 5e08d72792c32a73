/*
 * Shows the owner's equalizer error, passing true.
 */
package unnamed;

final class ShowEqualizerOnAction implements Action {
    private final FullPlayerView owner;

    @Override
    public final void run() {
        owner.showEqualizerError(true);
    }

    ShowEqualizerOnAction(FullPlayerView owner) {
        this.owner = owner;
    }
}
