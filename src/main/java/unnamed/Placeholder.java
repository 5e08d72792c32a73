/*
 * Describes an empty or error state for a list: which state, an optional action and a padding
 * value.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class Placeholder implements Serializable {
    private static final long serialVersionUID = 0;

    public final Placeholder.PlaceholderState placeholderState;
    public final Action action;
    public final int padding;

    public Placeholder(PlaceholderState placeholderState, Action action, int padding) {
        this.placeholderState = placeholderState;
        this.action = action;
        this.padding = padding;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        Placeholder other = (Placeholder) o;
        // Only the state is compared; placeholders with different actions or padding are equal.
        return placeholderState == other.placeholderState;
    }

    @Override
    public final int hashCode() {
        // Hashes only the state, matching equals.
        return Arrays.hashCode(new Object[]{placeholderState});
    }

    public enum PlaceholderState {
        ALBUM_IS_BROKEN, PLAYLIST_EMPTY_ADD_AUDIO, PLAYLIST_EMPTY_UNSUBSCRIBE, PLAYLIST_EMPTY_REFRESH, ALBUM_NOT_RELEASED, ALBUM_IS_OK
    }
}
