/*
 * Manages the directories where track files are stored and derives file locations from them. The
 * constructor reads the path and wifi-prompt preferences and ensures the internal directory
 * exists. It then builds two shared streams. One comes from media mount and unmount broadcasts,
 * each mapped to true, with an initial true added through dh. The other passes each of those
 * values through LocationLoader to the location chosen by the path preference. getFileForKey and
 * the single variants derive TrackFileLocation values from that location stream, and setLocation
 * writes the preference and starts TrackFileVerificationService.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;

import com.uma.plus.services.TrackFileVerificationService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class TrackFileLocationController {
    private final Context context;
    private final UserProfileRepository mediaSource;
    /**
     * Stored under key "path" with default "internal". It holds either "internal" or an absolute
     * directory path, as written by setLocation and PathToLocationMapper.
     */
    final Setting<String, String, String> pathPreference;
    public final Setting<String, Boolean, Boolean> wifiPromptPreference;
    /**
     * Always the first entry returned by getStorageLocations.
     */
    private final TrackSavePath internalLocation;
    private final lyb<Boolean> mediaMountedState;
    public final lyb<TrackSavePath> locations;

    public TrackFileLocationController(Context context, SharedPreferences prefs, UserProfileRepository mediaSource) {
        this.context = context;
        this.mediaSource = mediaSource;
        this.pathPreference = PreferenceUtils.stringPreference(
                "path", context.getSharedPreferences("track_file_controller", 0), "internal");
        this.wifiPromptPreference = PreferenceUtils.booleanProperty(
                "SAVE_TRACK_VIA_WIFI_PROMPT", prefs, false);
        File internalDir = context.getDir("top_secret", 0);
        // A failure to create the directory is only logged, and the internal location is still
        // built for it.
        if (!internalDir.exists() && !internalDir.mkdirs()) {
            Logger.logError("Can't create internal folder");
        }
        this.internalLocation = new TrackSavePath(TrackSavePathType.INTERNAL, internalDir);
        lyb mediaEvents = new BroadcastReceiverObservable(
                context, "file", "android.intent.action.MEDIA_UNMOUNTED", "android.intent.action.MEDIA_MOUNTED").observe();
        // Mount and unmount both map to true, so downstream code can't tell them apart; any media
        // change simply reruns LocationLoader.
        this.mediaMountedState = mbk.a(mediaEvents.w(AlwaysTrueMapper.INSTANCE).dh(Boolean.valueOf(true)), 1).refCount();
        this.locations = mbk.a(this.mediaMountedState.A(new LocationLoader(this)), 1).refCount();
    }

    /**
     * Builds a new list on each call. The internal location comes first, then one entry for each
     * non-null, writable directory from hd.q(context) that passes the storage checks, pointed at
     * its "top_secret" subfolder.
     */
    public final List<TrackSavePath> getStorageLocations() {
        TrackSavePath location;
        List<TrackSavePath> locations = new ArrayList();
        locations.add(this.internalLocation);
        File[] externalDirs = hd.q(this.context);
        for (int i = 0; i < externalDirs.length; i++) {
            boolean removable;
            File externalDir = externalDirs[i];
            if (externalDir != null && externalDir.canWrite()) {
                try {
                    // From API 21 the checks take the directory itself, so each entry is judged on
                    // its own and emulated storage is skipped.
                    if (Build.VERSION.SDK_INT >= 21) {
                        if (Environment.isExternalStorageEmulated(externalDir)) {
                            continue;
                        }
                        removable = Environment.isExternalStorageRemovable(externalDir);
                    } else if (Build.VERSION.SDK_INT < 19) {
                        // Below API 19 the checks take no argument and describe primary storage.
                        // The same answer then applies to every entry, and emulated primary
                        // storage skips them all.
                        if (Environment.isExternalStorageEmulated()) {
                            continue;
                        }
                        removable = Environment.isExternalStorageRemovable();
                    } else if (i != 0 || !Environment.isExternalStorageEmulated()) {
                        // Only the primary storage (index 0) can be queried on these API levels
                        if (i == 0 && Environment.isExternalStorageRemovable()) {
                            removable = true;
                        } else {
                            // On API 19 and 20 every entry after the first lands here and becomes
                            // UNKNOWN.
                            removable = false;
                        }
                    } else {
                        continue;
                    }
                } catch (IllegalArgumentException e) {
                    // The directory-based checks throw IllegalArgumentException for a path not on
                    // known storage; the entry is then kept as not removable.
                    Logger.aw(e);
                    removable = false;
                }
                // The subfolder has the same name as the internal directory and is not created
                // here.
                externalDir = new File(externalDir, "top_secret");
                // Removable storage becomes EXTERNAL; any other entry that passed the checks
                // becomes UNKNOWN.
                TrackSavePathType trackSavePathType = removable ? TrackSavePathType.EXTERNAL : TrackSavePathType.UNKNOWN;
                location = new TrackSavePath(trackSavePathType, externalDir);
                locations.add(location);
            }
        }
        return locations;
    }

    /**
     * Stores "internal" for the INTERNAL type and the absolute path for anything else. That write
     * is then chained with g to TrackFileVerificationService.startVerification.
     */
    public final lxw setLocation(TrackSavePath location) {
        String str;
        if (location.type == TrackSavePathType.INTERNAL) {
            str = "internal";
        } else {
            str = location.file.getAbsolutePath();
        }
        return lxw.n(this.pathPreference.cU(str)).g(TrackFileVerificationService.startVerification(this.context));
    }

    /**
     * Maps each location from the shared stream through FileKeyMapper, so a new storage location
     * yields a new TrackFileLocation for the same user and key.
     */
    public final lyb<TrackFileLocation> getFileForKey(String userId, String key) {
        return this.locations.w(new FileKeyMapper(userId, key));
    }

    public final lyb<TrackFileLocation> observeFilesFor(String key) {
        // Takes the user id from mediaSource and resolves it with the key through
        // LocationFileMapper.
        return this.mediaSource.observeUserId().A(new LocationFileMapper(this, key));
    }

    public final lyf<TrackFileLocation> getFileSingle(String userId, String key) {
        // Only the first location is taken, so later storage or preference changes don't reach the
        // returned single.
        return getFileForKey(userId, key).first().toSingle();
    }

    public final lyf<TrackFileLocation> getFileSingleFor(String key) {
        lyb<TrackFileLocation> observeFilesForResult = observeFilesFor(key);
        return observeFilesForResult.first().toSingle();
    }

}
