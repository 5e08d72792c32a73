/*
 * Holds the artist id for the singles screen and a holder for its albums, null until loaded.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.List;

public final class ArtistSinglesArgs extends ScreenArgs {

    @NonNull final String id;
    @NonNull final ValueHolder<List<Album>> albumsChangeable;

    public ArtistSinglesArgs(@NonNull final String id) {
        this.id = id;
        this.albumsChangeable = new ValueHolder<>(null);
    }

}
