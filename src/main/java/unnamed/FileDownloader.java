/*
 * Downloads a URL over HTTP into a local file, streaming the body in chunks rather than holding it
 * whole in memory. Nested try/finally blocks release resources in reverse order of acquisition:
 * the output file, then the input stream, then the connection.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class FileDownloader {
    /**
     * Copies the response body to outputFile in 1 MiB chunks until read returns no more bytes.
     * Failures are logged and thrown on, so the caller can tell the download failed.
     */
    public static void downloadToFile(String url, File outputFile) throws IOException {
        try {
            URL u = new URL(url);
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            try {
                c.connect();
                InputStream in = c.getInputStream();
                try {
                    FileOutputStream out = new FileOutputStream(outputFile);
                    // The flag is set only after the output stream has closed without error, so a
                    // failed read or write makes the finally block discard the file instead of
                    // leaving a truncated one.
                    boolean complete = false;
                    try {
                        byte[] buffer = new byte[1024*1024];
                        int len1;
                        // The loop ends when read returns -1 at end of stream; a read of zero
                        // bytes would also end it.
                        while ((len1 = in.read(buffer)) > 0) {
                            out.write(buffer, 0, len1);
                        }
                        out.close();
                        complete = true;
                    } finally {
                        if (!complete) {
                            bee.a(out);
                            outputFile.delete();
                        }
                    }
                } finally {
                    in.close();
                }
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            Logger.logException(e);
            throw e;
        }
    }
}
