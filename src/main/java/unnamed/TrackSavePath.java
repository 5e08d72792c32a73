/*
 * Pairs a storage directory for saved tracks with its kind. getDisplayName turns the kind into a
 * label, computes it once and caches it. isAvailable and getFreeSpace check the directory,
 * creating it with mkdirs when it is missing. Equality and hashing use only the file, so two
 * entries for the same directory with different types are equal.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class TrackSavePath {

    public final File file;

    /**
     * Null until getDisplayName first runs; toString prints whatever it holds at that moment.
     */
    private String displayName;

    public final TrackSavePathType type;

    public TrackSavePath(File file) {
        this.file = file;
        this.type = TrackSavePathType.UNKNOWN;
    }

    public TrackSavePath(TrackSavePathType type, File file) {
        this.type = type;
        this.file = file;
    }

    /**
     * @param context Context
     * @return the cached display name, resolved from the type on first call
     */
    public final String getDisplayName(Context context) {
        if (displayName != null)
            return displayName;
        switch (type) {
            case INTERNAL:
                displayName = context.getString(R.string.internal_share);
                break;
            case EXTERNAL:
                displayName = context.getString(R.string.sdcard);
                break;
            case UNKNOWN: {
                // Shows the ancestor two levels below the file system root
                File oldestFile = file;
                List<File> albums = new ArrayList<>(8);
                albums.add(oldestFile);
                // Collects the file and every ancestor up to the root. For
                // /storage/emulated/0/Music the list has five entries ending with /, so index size
                // minus 3, which is 2, gives /storage/emulated. With three or fewer entries the
                // file's own path is shown.
                for (File currentAlbum = oldestFile.getParentFile(); currentAlbum != null;
                        currentAlbum = currentAlbum.getParentFile()) {
                    albums.add(currentAlbum);
                }
                if (albums.size() > 3)
                    displayName = albums.get(albums.size() - 3).getAbsolutePath();
                else
                    displayName = oldestFile.getAbsolutePath();
                break;
            }
            default:
                throw new IllegalStateException("Invalid type");
        }
        return displayName;
    }

    public final boolean isAvailable() {
        // An internal location counts as available whenever the directory exists or can be
        // created.
        if (type == TrackSavePathType.INTERNAL) {
            boolean available = file.exists() || file.mkdirs();
            if (!available)
                Logger.log("Failed to check availability by creation internal folder");
            return available;
        }
        try {
            String state = is.getStorageState(file);
            // A mounted volume is available once the directory exists or is made. An unknown state
            // also needs free space above zero, and any other state returns false.
            if (Environment.MEDIA_MOUNTED.equals(state) && (file.exists() || file.mkdirs()))
                return true;
            if (Environment.MEDIA_UNKNOWN.equals(state) && (file.exists() || file.mkdirs()))
                return file.getFreeSpace() > 0;
            return false;
        } catch (IllegalArgumentException e) {
            // If getting the state throws IllegalArgumentException, availability falls back to
            // whether the directory exists or can be created.
            return file.exists() || file.mkdirs();
        }
    }

    public final long getFreeSpace() {
        // Returns 0 when the directory is missing and cannot be created.
        return file.exists() || file.mkdirs() ? file.getFreeSpace() : 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        TrackSavePath that = (TrackSavePath) o;
        return file.equals(that.file);
    }

    @Override
    public final int hashCode() {
        return file.hashCode();
    }

    @Override
    public final String toString() {
        return "TrackSavePath{displayName='" + displayName + "', file=" + file
                + ", trackSavePathType=" + type + "}";
    }
}
