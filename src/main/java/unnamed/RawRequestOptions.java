package unnamed;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Options of one raw request, carried with it as the request's tag (RawRequestApi.fetchRaw): the
 * file that it posts, which the client running the call sends as multipart form data (part "file").
 */
public final class RawRequestOptions {

    private final File file;

    public RawRequestOptions(final File file) {
        this.file = file;
    }

    /** The request with the file as its body. */
    final Request applyTo(final Request request) {
        return request.newBuilder().post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build()).build();
    }
}
