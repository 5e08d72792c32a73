/*
 * Maps a playback item to its deduplicated bufferedPosition stream. A single shared INSTANCE is
 * used, and the constructor is private.
 */
package unnamed;

final class InnerSourceMapper implements lyx {
    
    @Override
    public final Object bJ(Object o) {
        return ((BasePlayer<?, ?>) o).bufferedPosition.distinctUntilChanged();
    }

    static final lyx INSTANCE = new InnerSourceMapper();

    private InnerSourceMapper() {}
}
