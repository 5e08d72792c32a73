/*
 * Holds the collaborators and shared state for moving a track save directory to a new one, plus
 * the static file and cache helpers that do the work. MigrationStarter measures the source with
 * directorySize, groups its files with pairFilesForMigration, copies each pair with
 * copyFileAtomically on migrationScheduler, and then moves cache entries with copyCacheEntries.
 * The running migration's status stream is published on migrationStatusSubject and replaced with
 * null when it ends or is refused.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.uma.plus.services.TrackMigrationService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * TrackFileMigrator is responsible for migrating track files from one save path to another.
 */

public final class TrackFileMigrator {
  private final MetaFileService fileNamingHelper;
  final PlaybackController migrationServiceSource;
  final TrackFileRepository trackFileController;
  final TrackFileLocationController migrationPlanner;
  public final Observable<TrackMigrationService> migrationServiceRef;
  final Scheduler migrationScheduler = SchedulerFactory.createCachedThread("TrackFileMigrationThread");

  /**
   * Holds the running migration's status stream, or null when none is running. MigrationStarter
   * publishes the stream, and the completion and error callbacks publish null.
   */
  public final BooleanSubject<Observable<TrackFileMigrationStatus>> migrationStatusSubject = BooleanSubject.create();

  /**
   * Sums the lengths of regular files directly in dir; subdirectories are neither counted nor
   * walked. MigrationStarter calls it only after checking that dir is a readable directory.
   */
  static long directorySize(File dir) {
    File[] files = dir.listFiles();
    long sum = 0L;

    for (File file : files) {
      if (file.isFile()) {
        sum += file.length();
      }
    }

    return sum;
  }

  /**
   * Copies aFile to bFile through AtomicFile staging and returns whether the copy finished. The
   * source is left for the caller to delete; the target is deleted only when the copy failed.
   */
  static boolean copyFileAtomically(File aFile, File bFile) {
    FileInputStream inputStream = null;
    AtomicFile aAtomicFile = new AtomicFile(aFile);
    AtomicFile bAtomicFile = new AtomicFile(bFile);
    boolean success = false;
    FileOutputStream out = null;

    byte[] buffer;
    try {
      try {
        // Restore the source from its backup if a previous write was interrupted
        if (aAtomicFile.backupName.exists()) {
          aAtomicFile.baseName.delete();
          aAtomicFile.backupName.renameTo(aAtomicFile.baseName);
        }

        inputStream = new FileInputStream(aAtomicFile.baseName);
        out = bAtomicFile.startWrite();
        // Copies in 16 KiB chunks until read reports the end of the stream.
        buffer = new byte[16384];

        int bytesRead;
        do {
          bytesRead = inputStream.read(buffer);
          if (bytesRead > 0) {
            out.write(buffer, 0, bytesRead);
          }
        } while (bytesRead > 0);

        // Syncs before closing. A close failure is only logged, and the copy still counts as a
        // success.
        AtomicFile.sync(out);
        try {
          out.close();
          bAtomicFile.backupName.delete();
        } catch (IOException closeError) {
          Log.w("AtomicFile", "finishWrite: Got exception:", closeError);
        }
        success = true;
      } catch (IOException copyError) {
        // On a read or write error, the partly written target is deleted and its backup, if any,
        // is renamed back into place.
        if (null != out) {
          AtomicFile.sync(out);
          try {
            out.close();
            bAtomicFile.baseName.delete();
            bAtomicFile.backupName.renameTo(bAtomicFile.baseName);
          } catch (IOException closeError) {
            Log.w("AtomicFile", "failWrite: Got exception:", closeError);
          }
        }
      }
    } finally {
      bee.a(inputStream);
    }

    if (!success) {
      bAtomicFile.delete();
    }

    return success;
  }

  static final TrackFileMigrationStatus copyCacheEntries(TrackSavePath oldTrackSavePath, TrackSavePath newTrackSavePath) throws Exception {
    // The caches are created on the parent directories of the two save paths, not on the save
    // directories themselves.
    Cache aCache = ImageCache.createCache(oldTrackSavePath.file.getParentFile());
    Cache bCache = ImageCache.createCache(newTrackSavePath.file.getParentFile());
    CacheStorePair cacheStorePair = new CacheStorePair(aCache, bCache);
    byte[] buffer = new byte[65536];
    Iterator<String> iterator = cacheStorePair.primaryCache.getKeys().iterator();

    while (iterator.hasNext()) {
      String key = iterator.next();
      bco upstream = null;
      bco cacheSource = null;

      try {
        long length = cacheStorePair.primaryCache.getContentLength(key);
        // Entries with no recorded length are skipped, and the finally block still removes them
        // from the primary cache.
        if (length <= 0L) {
          continue;
        }

        upstream = new CacheDataSource(cacheStorePair.primaryCache, DummyDataSource.INSTANCE, new FileDataSource(), null);
        cacheSource = new CacheDataSource(cacheStorePair.secondaryCache, upstream, cacheStorePair.cacheLimit);
        long bytesCopied = cacheSource.a(new bcp(null, 0L, length, key));
        // When the returned count differs from the recorded length, the entry is skipped and is
        // still removed from the primary cache.
        if (bytesCopied != length) {
          continue;
        }

        // Reading through the cache source writes the data into the secondary cache
        while (true) {
          int readBytes = cacheSource.read(buffer, 0, buffer.length);
          if (readBytes > 0) continue;
          break;
        }

        // Records the length in the secondary cache only after every byte has been read.
        cacheStorePair.secondaryCache.setContentLength(key, length);
      } catch (Exception copyError) {
        // A failure removes any partial copy of the key from the secondary cache, and the
        // exception is not rethrown.
        CacheUtil.remove(cacheStorePair.secondaryCache, key);
      } finally {
        bee.a(upstream);
        bee.a(cacheSource);
        // Every visited key leaves the primary cache, whether it was copied, skipped or failed.
        CacheUtil.remove(cacheStorePair.primaryCache, key);
      }
    }

    return null;
  }

  /**
   * Groups a directory listing into entries from track file to meta file, with null for a track
   * that has no meta file. A meta file is kept only if its track file exists and appeared earlier
   * in the array; otherwise the meta file is deleted. Example: [T, T's meta] gives {T: meta},
   * while [T's meta, T] deletes the meta file and gives {T: null}. The entries come out in HashMap
   * order, not listing order.
   */
  static List<Map.Entry<File, File>> pairFilesForMigration(File[] files) {
    Map<File, File> joinedFiles = new HashMap(files.length);

    for (File metaFile : files) {
      if (MetaFileService.isMetaFile(metaFile)) {
        File trackFile = MetaFileService.stripMetaSuffix(metaFile);
        if (trackFile.exists() && joinedFiles.containsKey(trackFile)) {
          joinedFiles.put(trackFile, metaFile);
        } else {
          metaFile.delete();
        }
      } else {
        joinedFiles.put(metaFile, null);
      }
    }

    List<Map.Entry<File, File>> finalValues = new ArrayList();
    finalValues.addAll(joinedFiles.entrySet());
    return finalValues;
  }

  public TrackFileMigrator(Context context, MetaFileService metaFileService, PlaybackController migrationServiceSource, TrackFileRepository trackFileController, TrackFileLocationController migrationPlanner) {
    this.fileNamingHelper = metaFileService;
    this.migrationServiceSource = migrationServiceSource;
    this.trackFileController = trackFileController;
    this.migrationPlanner = migrationPlanner;
    this.migrationServiceRef = ServiceBinder.bind(context, TrackMigrationService.class);
  }
}
