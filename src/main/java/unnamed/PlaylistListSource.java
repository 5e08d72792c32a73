/*
 * Serializable description of where a playlist list comes from. Every query returns a neutral
 * default of null or false, and each subclass overrides only those that apply to it, so callers
 * can test a flag such as isEditable on any source.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;

public abstract class PlaylistListSource implements Serializable {

    public String getUserId() {
        return null;
    }

    public boolean isCatalogBased() {
        return false;
    }

    public boolean isUserBased() {
        return false;
    }

    public Integer getBlockType() {
        return null;
    }

    public String getArtistId() {
        return null;
    }

    public Collection<PlaylistInfo> getPlaylists() {
        return null;
    }

    public String getGenreId() {
        return null;
    }

    public boolean isQueryBased() {
        return false;
    }

    public boolean isCreatable() {
        return false;
    }

    public String getQuery() {
        return null;
    }

    public boolean isEditable() {
        return false;
    }
}
