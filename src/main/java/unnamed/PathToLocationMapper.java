/*
 * Turns a stored path string into a TrackSavePath drawn from the controller's current storage
 * locations. The value "internal" picks the internal entry, and a path equal to an entry's file
 * picks that entry. Any other path yields a new TrackSavePath built for it.
 */
package unnamed;

import java.io.File;
import java.util.List;

final class PathToLocationMapper implements lyx {
    private final TrackFileLocationController controller;

    PathToLocationMapper(TrackFileLocationController controller) {
        this.controller = controller;
    }

    @Override
    public final Object bJ(Object arg) {
        String pathName = (String) arg;
        List<TrackSavePath> locations = controller.getStorageLocations();
        if ("internal".equals(pathName)) {
            for (TrackSavePath path : locations) {
                if (path.type == TrackSavePathType.INTERNAL) {
                    return path;
                }
            }
        }
        // Also reached for "internal" when no INTERNAL entry is listed, and then only an entry
        // whose path text is "internal" can match.
        for (TrackSavePath path2 : locations) {
            if (path2.file.toString().equals(pathName)) {
                // A full path that names the internal directory is rewritten to "internal", so the
                // preference keeps the symbolic form.
                if (path2.type == TrackSavePathType.INTERNAL && !"internal".equals(pathName)) {
                    controller.pathPreference.set("internal");
                }
                return path2;
            }
        }
        return new TrackSavePath(new File(pathName));
    }
}
