/*
 * Writes a track's download progress into its meta file. One open stream is reused across writes,
 * and each record is rewritten from offset zero. Every write is flushed and synced to disk before
 * it returns. close syncs and releases the stream, and deleteFile removes the file and logs an
 * error if it still exists.
 */
package unnamed;

import com.uma.plus.logic.trackloading.exception.MetaFileWasNotDeletedException;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class MetaFileWriter implements Closeable {
   private final File file;

   /**
    * Opened lazily by writeMeta, and reset to null after a failed write or after close.
    */
   private FileOutputStream outputStream;

   public MetaFileWriter(File file) {
      this.file = file;
   }

   // Layout: format version, then written and total byte counts. A failed write is retried once with a fresh stream.
   final void writeMeta(FileMetaInformation fileMeta, boolean canRetry) throws IOException {
      while (true) {
         try {
            if (this.outputStream == null) {
               this.outputStream = new FileOutputStream(this.file);
            }

            FileOutputStream stream = this.outputStream;
            // Writing from offset zero makes the 12-byte record overwrite the previous one in
            // place. The file is truncated only when a new stream is opened.
            stream.getChannel().position(0L);
            ByteBuffer version = ByteBuffer.allocate(4);
            version.putInt(1);
            stream.write(version.array());
            FileDownloadingState downloadingState = fileMeta.fileDownloadingState;
            // Both counts are 4-byte big-endian ints, which is ByteBuffer's default order.
            ByteBuffer callback = ByteBuffer.allocate(8);
            callback.putInt(downloadingState.writeBytes);
            callback.putInt(downloadingState.totalBytes);
            stream.write(callback.array());
            stream.flush();
            stream.getFD().sync();
            return;
         } catch (IOException e) {
            // With no retry allowed, or on the second failure, the error propagates to the caller.
            if (!canRetry) {
               throw e;
            }

            bee.a(this.outputStream);
            // Clearing the stream makes the retry open a new one.
            this.outputStream = null;
            canRetry = false;
         }
      }
   }

   public final void deleteFile() {
      bee.a(this);
      if (this.file.exists() && !this.file.delete()) {
         Logger.error(new MetaFileWasNotDeletedException());
      }
   }

   @Override
   public final void close() throws IOException {
      if (this.outputStream != null) {
         this.outputStream.flush();
         this.outputStream.getFD().sync();
         this.outputStream.close();
         this.outputStream = null;
      }

   }
}
