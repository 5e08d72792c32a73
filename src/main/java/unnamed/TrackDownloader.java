/*
 * Holds the shared dependencies and helpers used by TrackDownloadAction. The copy loop streams
 * source bytes to a file while updating the meta record and progress after each buffer write. Hash
 * verification re-reads the finished file through a stream from hashFactory. A retry policy adds
 * growing delays, and an error mapper turns interrupts and cancels into plain completion.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import com.uma.plus.logic.trackloading.exception.CancelDownloadException;
import com.uma.plus.logic.trackloading.exception.InterruptDownloadException;
import com.uma.plus.logic.trackloading.exception.InvalidContentSizeException;
import com.uma.plus.logic.trackloading.exception.InvalidHashException;
import com.uma.plus.logic.trackloading.exception.NotEnoughFreeSpaceException;
import com.uma.plus.logic.trackloading.exception.SelectedPathNotAvailableException;
import com.uma.plus.logic.trackloading.exception.WifiIsNotAvailableException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class TrackDownloader {
    /**
     * 256 << 10 = 262144 bytes; the buffer is static and is used by both copyTrackData and
     * verifyHash.
     */
    private static final byte[] copyBuffer = new byte[256 << 10];
    final DigestStreamFactory hashFactory = new Md5StreamFactory();
    final lye scheduler = SchedulerFactory.createCachedThread("DownloaderThread");
    final Context context;
    final TrackUrlResolver trackSource;
    final MetaFileService metaService;
    final ImageCache remoteService;

    private final HttpClientCache settings;
    public TrackDownloader(final Context context, final TrackUrlResolver trackSource,
                         final MetaFileService metaService, final HttpClientCache settingsService,
                         final ImageCache remoteService) {
        this.context = context;
        this.trackSource = trackSource;
        this.metaService = metaService;
        this.settings = settingsService;
        this.remoteService = remoteService;
    }

    // Retries up to three times with a growing delay, except for errors a retry can't fix.
    static final lyb retryDelay(final lyb retry) {
        // Pairs each error with an attempt number counting from 1; e.g. errors 1, 2 and 3 wait 2,
        // 4 and 6 seconds, and the fourth error is passed on.
        return retry.a(lyb.range(1, Integer.MAX_VALUE), (lyy<Throwable, Integer, SafePair>) SafePair::new)
                .s(p -> {
                    final SafePair pair = (SafePair) p;
                    final Throwable err = (Throwable) pair.first;
                    final int count = (Integer) pair.second;
                    if (count > 3) {
                        return lyb.error(err);
                    }
                    // Space, path and Wi-Fi errors end the sequence at once, even on the first
                    // attempt.
                    if (!(err instanceof NotEnoughFreeSpaceException) && !(err instanceof SelectedPathNotAvailableException) && !(err instanceof WifiIsNotAvailableException)) {
                        return lyb.i(count * 2, TimeUnit.SECONDS);
                    }

                    return lyb.error(err);
                });
    }

    static final lyb handleDownloadError(final Throwable err) {
        // Interrupt and cancel end quietly as an empty completion; every other error is
        // re-emitted.
        if (err instanceof InterruptDownloadException || err instanceof CancelDownloadException) {
            return lxw.complete().akV();
        }

        return lyb.error(err);
    }

    /**
     * fileSize counts the bytes still to read and downloadOffset is the total. Reads of at most
     * 16384 bytes fill the shared buffer, which is written out when it is full or nothing remains.
     * After each write, the meta record and the progress get total minus remaining.
     */
    static void copyTrackData(final TrackUrlResult savedPlaylistTrack, final bco source,
                                        int fileSize, final int downloadOffset, final OutputStream targetStream,
                                        final MetaFileWriter metaWriter, final lxz<TrackDownloadProgress> progress,
                                        final CancellationSignal signal) throws IOException {
        copyLoop:
        while (true) {
            int bufferPos = 0;
            //copy data
            while (fileSize != 0) {
                final int readCount;
                final int readBytesCount;

                // Cancellation is checked before every read, so it takes effect within one read of
                // at most 16 KiB.
                if (signal.isCanceled()) {
                    throw new CancelDownloadException();
                }
                // Never asks for bytes past the buffer end; e.g. with bufferPos at 253952 only
                // 8192 bytes are requested.
                readCount = Math.min(TrackDownloader.copyBuffer.length - bufferPos, 16384);
                readBytesCount = source.read(TrackDownloader.copyBuffer, bufferPos, readCount);
                // The source ended before the expected count, so the meta file is removed and the
                // size mismatch is raised.
                if (readBytesCount == -1) {
                    metaWriter.deleteFile();
                    throw new InvalidContentSizeException();
                }
                bufferPos += readBytesCount;
                fileSize -= readBytesCount;
                // e.g. with a total of 300000, the first write comes at 262144 bytes with progress
                // about 0.874, and the next when the remaining count hits 0.
                if (bufferPos == TrackDownloader.copyBuffer.length || fileSize == 0) {
                    final int writeBytes;
                    targetStream.write(TrackDownloader.copyBuffer, 0, bufferPos);
                    writeBytes = downloadOffset - fileSize;
                    final FileDownloadingState downloadingState = new FileDownloadingState(writeBytes, downloadOffset);
                    final FileMetaInformation metaInfo = new FileMetaInformation(downloadingState);
                    final MetaFileWriter metaWriterVar = metaWriter;
                    metaWriterVar.writeMeta(metaInfo, true);
                    TrackDownloader.reportProgress(progress, savedPlaylistTrack.getTrack().getTrackKey(), (float) writeBytes / (float) downloadOffset);
                    continue copyLoop;
                }
            }
            return;
        }
    }

    final void verifyHash(final byte[] downloadedMd5, final File targetFile) throws IOException {
        final byte[] messageDigestVar;
        FileInputStream sourceData = null;
        DigestingInputStream digestingInputStream = null;
        // A null digest skips verification entirely.
        if (downloadedMd5 == null) {
            return;
        }
        try {
            sourceData = new FileInputStream(targetFile);
            digestingInputStream = this.hashFactory.createStream(sourceData);
            do {
            } while (digestingInputStream.read(TrackDownloader.copyBuffer, 0, 256 << 10) > 0);
            // A missing digest gives null, which never equals the non-null expected hash, so
            // verification fails.
            messageDigestVar = digestingInputStream.getMessageDigest() != null ? digestingInputStream.getMessageDigest().digest() : null;
            if (!Arrays.equals(messageDigestVar, downloadedMd5)) {
                throw new InvalidHashException();
            }
        } finally {
            // Both streams are released even when the hash check throws.
            bee.a(digestingInputStream);
            bee.a(sourceData);
        }
    }

    static void reportProgress(final lxz<TrackDownloadProgress> progress, final String trackKey,
                               final float trackProgress) {
        progress.cP(new TrackDownloadProgress(trackKey, trackProgress));
    }

    /**
     * Size and resume offset of one download together with its opened source; TrackDownloadAction
     * builds it with both numbers equal.
     */
    static final class DownloadPlan {
        final bco source;
        final int fileSize;
        final int resumeOffset;

        public DownloadPlan(final bco dataSource, final int bytesLength, final int downloadOffset) {
            this.source = dataSource;
            this.fileSize = bytesLength;
            this.resumeOffset = downloadOffset;
        }
    }
}
