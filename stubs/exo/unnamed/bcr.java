// Stands in for ExoPlayer 2's DefaultHttpDataSource: reads a range of an HTTP resource with OkHttp.
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class bcr implements HttpDataSource {

    private final OkHttpClient client;
    private final String userAgent;

    private Uri uri;
    private Response response;
    private InputStream stream;
    private long bytesRemaining;

    public bcr(String userAgent, int connectTimeoutMillis, int readTimeoutMillis) {
        this(new OkHttpClient.Builder()
                .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                .build(), userAgent);
    }

    bcr(OkHttpClient client, String userAgent) {
        this.client = client;
        this.userAgent = userAgent;
    }

    @Override
    public long a(bcp dataSpec) throws HttpDataSourceException {
        uri = dataSpec.uri;
        Request.Builder request = new Request.Builder().url(dataSpec.uri.toString());
        // dataSpec.flags is never read here, while ExoPlayer's source asks for identity encoding
        // unless the gzip flag is set; here OkHttp's own transparent gzip handling applies.
        if (userAgent != null) {
            request.header("User-Agent", userAgent);
        }
        if (dataSpec.bpy != 0 || dataSpec.bEo != -1) {
            String end = dataSpec.bEo != -1 ? String.valueOf(dataSpec.bpy + dataSpec.bEo - 1) : "";
            request.header("Range", "bytes=" + dataSpec.bpy + "-" + end);
        }
        if (dataSpec.bLv != null) {
            request.post(RequestBody.create(null, dataSpec.bLv));
        }
        try {
            // ExoPlayer's DefaultHttpDataSource opens an HttpURLConnection, whereas this stub
            // sends the request through OkHttp.
            response = client.newCall(request.build()).execute();
        } catch (IOException e) {
            throw new HttpDataSourceException("Unable to connect to " + uri, e);
        }
        int code = response.code();
        if (code < 200 || code > 299) {
            closeResponse();
            throw new InvalidResponseCodeException(code);
        }
        ResponseBody body = response.body();
        MediaType type = body.contentType();
        if (type != null && "text".equals(type.type())) {
            closeResponse();
            throw new InvalidContentTypeException(type.toString());
        }
        stream = body.byteStream();
        // A server that ignores the range answers 200 with the whole resource from its start.
        long skip = code == 200 ? dataSpec.bpy : 0;
        long contentLength = body.contentLength();
        if (dataSpec.bEo != -1) {
            bytesRemaining = dataSpec.bEo;
        } else {
            bytesRemaining = contentLength == -1 ? -1 : contentLength - skip;
        }
        try {
            while (skip > 0) {
                long skipped = stream.skip(skip);
                if (skipped <= 0) {
                    throw new EOFException();
                }
                skip -= skipped;
            }
        } catch (IOException e) {
            closeResponse();
            throw new HttpDataSourceException("Unable to skip to " + dataSpec.bpy, e);
        }
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        int toRead = bytesRemaining == -1 ? readLength : (int) Math.min(readLength, bytesRemaining);
        int read;
        try {
            read = stream.read(buffer, offset, toRead);
        } catch (IOException e) {
            throw new HttpDataSourceException("Read failed from " + uri, e);
        }
        if (read == -1) {
            if (bytesRemaining > 0) {
                throw new HttpDataSourceException("Unexpected end of " + uri, new EOFException());
            }
            return -1;
        }
        if (bytesRemaining != -1) {
            bytesRemaining -= read;
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws HttpDataSourceException {
        closeResponse();
    }

    private void closeResponse() {
        if (response != null) {
            response.close();
            response = null;
        }
        stream = null;
    }
}
