/*
 * Downloads one track into its target file and reports progress, completion or failure to a
 * progress emitter. The action stores its constructor arguments, and bK forwards them together
 * with the emitter to download. The download opens the source, checks the path and free space, and
 * copies data through a digesting stream while a meta file records the written bytes. It then
 * verifies the hash and caches the track's image. Errors go to the emitter, and generic failures
 * delete the partial file. The finally block closes the source and stream and removes the meta
 * file whenever a writer was created.
 */
package unnamed;

import android.os.CancellationSignal;

import com.uma.plus.logic.trackloading.exception.NotEnoughFreeSpaceException;
import com.uma.plus.logic.trackloading.exception.SelectedPathNotAvailableException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.util.concurrent.CountDownLatch;

final class TrackDownloadAction implements lyq {
    private final TrackDownloader downloader;
    private final TrackUrlResult sourceTrack;
    private final TrackFileLocation target;
    private final boolean verifyFlag;
    private final byte[] expectedHash;
    private final CancellationSignal cancellationSignal;

    /**
     * The argument is cast to the typed progress emitter; an argument of another type fails with
     * ClassCastException.
     */
    @Override
    public final void bK(final Object progress) {
        TrackDownloadAction.download(this.downloader, this.sourceTrack, this.target, this.verifyFlag, this.expectedHash, this.cancellationSignal, (lxz<TrackDownloadProgress>) progress);
    }

    TrackDownloadAction(final TrackDownloader trackDownloader, final TrackUrlResult track, final TrackFileLocation targetFile,
        final boolean settings, final byte[] hash,
        final CancellationSignal signal) {
        this.downloader = trackDownloader;
        this.sourceTrack = track;
        this.target = targetFile;
        this.verifyFlag = settings;
        this.expectedHash = hash;
        this.cancellationSignal = signal;
    }

    private static void download(final TrackDownloader downloader, final TrackUrlResult track, final TrackFileLocation targetFile,
                              final boolean verify, final byte[] expectedHash, final CancellationSignal signal,
                              final lxz<TrackDownloadProgress> progress) {
        // Only ImageTrack sources are handled; anything else is reported as InvalidClassException
        // before any file is touched.
        if (!(track.getTrack() instanceof ImageTrack)) {
            progress.as(new InvalidClassException("Source is not saved source!"));
            return;
        }
        DigestingFileOutputStream outputStream = null;
        bco source = null;
        MetaFileWriter metaWriter = null;
        try {
            if (!targetFile.trackSavePath.isAvailable()) {
                throw new SelectedPathNotAvailableException(targetFile.trackSavePath);
            }

            final File targetFileVar = targetFile.file;
            //check free space
            final int usedSpace;
            final TrackDownloader.DownloadPlan plan;
            final bco openedSource = new WifiRestrictedDataSource(downloader.context, downloader.trackSource, track.getTrack(), verify);
            source = openedSource;
            // The length returned on open, cast from long to int, becomes both the file size and
            // the resume offset.
            usedSpace = (int) openedSource.a(new bcp(track.uri, 0, 0, -1L, track.getTrack().getCacheKey(), 0));
            // Any earlier meta file is removed before a new one is written.
            downloader.metaService.deleteMeta(targetFileVar);

            // fileSize and resumeOffset are equal, so the first progress is (size - size) / size =
            // 0 and the initial meta record says 0 bytes written.
            plan = new TrackDownloader.DownloadPlan(openedSource, usedSpace, usedSpace);
            if (!targetFileVar.getParentFile().exists() && !targetFileVar.getParentFile().mkdirs()) {
                throw new FileNotFoundException(targetFileVar.getAbsolutePath() + " parent folder can't be created by mkdirs");
            }
            // Requires strictly more free space than the file size; an equal amount is refused
            // without throwing.
            if (plan.fileSize >= targetFile.trackSavePath.getFreeSpace()) {
                progress.as(new NotEnoughFreeSpaceException());
                return;
            }
            if (!targetFileVar.exists()) {
                targetFileVar.createNewFile();
            }
            final DigestAccumulator accumulator = downloader.hashFactory.createAccumulator();

            // Written bytes feed the accumulator, whose digest is later compared with a digest of
            // the file read back from storage.
            outputStream = new DigestingFileOutputStream(targetFileVar, expectedHash, accumulator);
            metaWriter = downloader.metaService.getMetaWriter(targetFileVar);
            TrackDownloader.reportProgress(progress, track.getTrack().getTrackKey(), ((float) plan.fileSize - plan.resumeOffset) / plan.fileSize);
            metaWriter.writeMeta(new FileMetaInformation(new FileDownloadingState(plan.fileSize - plan.resumeOffset, plan.fileSize)), true);

            // resumeOffset is passed as the remaining count and fileSize as the total; since they
            // are equal here, the whole length is copied.
            TrackDownloader.copyTrackData(track, source, plan.resumeOffset, plan.fileSize, outputStream, metaWriter, progress, signal);

            outputStream.flush();
            // Flush and sync put every byte on storage before the meta file is deleted and the
            // file is re-read for the hash check.
            outputStream.getFD().sync();
            metaWriter.deleteFile();
            downloader.verifyHash(accumulator.digest(), targetFileVar);

            // cache the track's image and wait for it; failures don't fail the download
            final String imageUrl = ((ImageTrack) track.getTrack()).getImageUrl();
            if (imageUrl != null) {
                try {
                    final ImageCache imageCache = downloader.remoteService;
                    final mfl blocking = mfl.y(lxw.n(imageCache.cacheSource.first().t(new CacheEntryFetcher(imageCache, imageUrl))).akV());
                    final CountDownLatch latch = new CountDownLatch(1);
                    final Throwable[] errors = {null};
                    final lyb observable = blocking.fXN;
                    mdl.a(latch, lyb.a(new mfl$2(blocking, latch), observable));
                    final Throwable error = errors[0];
                    if (error != null) {
                        lyo.h(error);
                    }
                } catch (Exception ignored) {
                }
            }

            TrackDownloader.reportProgress(progress, track.getTrack().getTrackKey(), 1);
            // Completion is signalled only after the final progress value of 1.
            progress.ate();
        } catch (final FileNotFoundException fileErr) {
            progress.as(fileErr);
        } catch (final NotEnoughFreeSpaceException noSpaceErr) {
            progress.as(noSpaceErr);
        } catch (Exception someErr) {
            final Exception exception = someErr;
            // Disk-full errors found through the cause chain are re-wrapped as
            // NotEnoughFreeSpaceException, so the emitter sees one type for a full disk.
            if (StorageErrors.isDiskFull(exception)) {
                progress.as(new NotEnoughFreeSpaceException(exception));
            } else {
                progress.as(exception);
            }
            // The stream is closed before the partial file is deleted, and finally closes it
            // again.
            bee.a(outputStream);
            targetFile.file.delete();
        } finally {
            // Runs on every path, including the early returns for a wrong source type or too
            // little space.
            bee.a(source);
            bee.a(outputStream);
            if (metaWriter != null) {
                metaWriter.deleteFile();
            }
        }
    }
}
