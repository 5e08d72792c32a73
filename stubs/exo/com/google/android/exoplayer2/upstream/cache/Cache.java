// Stands in for ExoPlayer 2's Cache: resources kept on disk under string keys.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.util.Set;

public interface Cache {

    Set<String> getKeys();

    /** The whole length of the resource under key, or -1 when it is not known. */
    long getContentLength(String key);

    void setContentLength(String key, long length);

    /** How many bytes under key are held from position on, at most length. */
    long f(String key, long position, long length);

    /** The file holding key's bytes from position 0; the key is recorded if it is new. */
    File getFile(String key);

    void remove(String key);
}
