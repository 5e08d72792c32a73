// Stands in for ExoPlayer 2's FileDataSource: reads a range of a local file.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;

import unnamed.bco;
import unnamed.bcp;

public final class FileDataSource implements bco {

    private RandomAccessFile file;
    private Uri uri;
    private long bytesRemaining;

    @Override
    public long a(bcp dataSpec) throws IOException {
        uri = dataSpec.uri;
        // An IOException from opening or reading passes out as it is here, while ExoPlayer's
        // FileDataSource wraps it in its FileDataSourceException.
        file = new RandomAccessFile(dataSpec.uri.getPath(), "r");
        file.seek(dataSpec.bpy);
        bytesRemaining = dataSpec.bEo == -1 ? file.length() - dataSpec.bpy : dataSpec.bEo;
        if (bytesRemaining < 0) {
            throw new EOFException();
        }
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        int read = file.read(buffer, offset, (int) Math.min(bytesRemaining, readLength));
        if (read > 0) {
            bytesRemaining -= read;
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        uri = null;
        if (file != null) {
            try {
                file.close();
            } finally {
                file = null;
            }
        }
    }
}
