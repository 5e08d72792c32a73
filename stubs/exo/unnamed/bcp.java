// Stands in for ExoPlayer 2's DataSpec: what to read, from where and how much.
package unnamed;

import android.net.Uri;

public final class bcp {

    public final Uri uri;
    /** Body sent with an HTTP request, or null. */
    public final byte[] bLv;
    /** Position of the range in the whole stream. */
    public final long bLw;
    /** Position of the range in the resource. */
    public final long bpy;
    /** Bytes to read, or -1 for all to the end. */
    public final long bEo;
    /** Cache key, or null to key by the uri. */
    public final String key;
    public final int flags;

    public bcp(Uri uri) {
        this(uri, 0, -1, null);
    }

    public bcp(Uri uri, long position, long length, String key) {
        this(uri, position, position, length, key, 0);
    }

    public bcp(Uri uri, long absoluteStreamPosition, long position, long length, String key, int flags) {
        this(uri, null, absoluteStreamPosition, position, length, key, flags);
    }

    public bcp(Uri uri, byte[] postBody, long absoluteStreamPosition, long position, long length,
            String key, int flags) {
        this.uri = uri;
        this.bLv = postBody;
        this.bLw = absoluteStreamPosition;
        this.bpy = position;
        this.bEo = length;
        this.key = key;
        this.flags = flags;
    }
}
