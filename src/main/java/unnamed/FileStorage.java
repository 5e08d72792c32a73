package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v4.util.ArrayMap;

import com.facebook.common.internal.ByteStreams;
import com.uma.plus.logic.savedmusic.exceptions.NoEnoughSpaceException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.request.ImageRequest;

public final class FileStorage {

    private final Context context;
    /**
     * One lock per File, created lazily and never removed; File keys compare by path, so the
     * writer and later readers of one pending file share a lock.
     */
    private final Map<File, ReadWriteLock> locks = new ArrayMap<>();

    public FileStorage(final Context context) {
        this.context = context;
    }

    public static boolean isPendingImage(final ImageObject image) {
        if (image == null || !image.hasImages()) {
            return false;
        }

        // Only the unscaled URL (0, 0) is checked for the pending prefix.
        return isPendingUrl(image.getScaledUrl(0, 0));
    }

    public static boolean isPendingUrl(final String url) {
        return url != null && url.startsWith("boom-pending-image://");
    }

    final File pendingImagesDirectory() {
        final File directory = new File(context.getFilesDir(), "playlist_pending_images");
        // Created on first use; a directory that neither exists nor can be made is a hard failure.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IllegalStateException("Can't create image folder");
        }
        return directory;
    }

    /**
     * pendingFile is the target directory; only files stored in pendingImagesDirectory() can later
     * be found by pendingFileFor.
     */
    final ImageObject storePendingImage(final String filename, final File pendingFile, final File selectedFile) {
        final File file = new File(pendingFile, filename);
        final ReadWriteLock rwLock = lockFor(file);
        rwLock.writeLock().lock();
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(selectedFile);
            outputStream = new FileOutputStream(file);
            ByteStreams.copy(inputStream, outputStream);
            final ImagePipeline instance = adc.nG();
            final Uri fileUri = Uri.fromFile(file);
            // update the image pipeline caches for this uri
            final ahk$2 uriFilter = new ahk$2(instance, fileUri);
            instance.aOT.b(uriFilter);
            instance.aOU.b(uriFilter);
            final ImageRequest imageRequest = ImageRequest.fromUri(fileUri);
            final CacheKey cacheKey = instance.aOX.a(imageRequest);
            instance.aOV.j(cacheKey);
            instance.aOW.j(cacheKey);
        } catch (final FileNotFoundException fileNotFoundExc) {
            Logger.logException(fileNotFoundExc);
        } catch (final IOException ioExc) {
            file.delete();
            if (StorageErrors.isDiskFull(ioExc)) {
                throw new NoEnoughSpaceException(ioExc);
            }
        } finally {
            // The write lock is released before the streams are closed, on every path including
            // the rethrow.
            rwLock.writeLock().unlock();
            if (outputStream != null) {
                bee.a(outputStream);
            }
            if (inputStream != null) {
                bee.a(inputStream);
            }
        }

        return ImageObject.ofStatic("boom-pending-image://" + filename);
    }

    public final PendingFile pendingFileFor(final ImageObject image) {
        if (!isPendingImage(image)) {
            return null;
        }
        //noinspection ConstantConditions
        final String url = image.getScaledUrl(0, 0);
        if (url == null) {
            return null;
        }
        if (url.contains("boom-pending-image://")) {
            // replace strips every occurrence of the prefix, so the rest of the URL is taken as a
            // filename inside the pending directory.
            final String filename = url.replace("boom-pending-image://", "");
            final File pendingImagesDirectory = pendingImagesDirectory();
            final File pendingFile = new File(pendingImagesDirectory, filename);

            // Empty or unreadable files count as absent and yield null.
            if (pendingFile.exists() && pendingFile.length() > 0 && pendingFile.canRead()) {
                return new PendingFile(pendingFile, lockFor(pendingFile));
            }
        }

        return null;
    }

    /**
     * Synchronized because ArrayMap is not thread-safe; two threads asking for the same File get
     * one lock.
     */
    final synchronized ReadWriteLock lockFor(final File file) {
        ReadWriteLock rwLock = locks.get(file);
        if (rwLock == null) {
            rwLock = new ReentrantReadWriteLock();
            locks.put(file, rwLock);
        }
        return rwLock;
    }

    public static final class PendingFile {
        private final ReadWriteLock lock;

        public final File file;

        public PendingFile(final File file, final ReadWriteLock rwLock) {
            this.lock = rwLock;
            this.file = file;
        }
    }
}
