/*
 * Produces read-only memory-mapped ByteBuffers of font data, either from a content Uri or from a
 * raw resource. For a resource, loadFontBuffer reserves a new cache file, copies the resource into
 * it, maps it and deletes the file in a finally block. I/O failures come back as null or false
 * instead of IOException. Streams and descriptors are closed on success and on failure alike.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFileLoader {
    public static File createTempFile(Context context) {
        // The name is unique per process and thread: pid 1234 and tid 5678 give ".font1234-5678-",
        // followed by the attempt number from 0 to 99.
        String prefix = String.valueOf(String.valueOf(".font")) + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(context.getCacheDir(), prefix + i);
            try {
                // createNewFile returns false when the name already exists, so the loop moves on
                // to the next suffix; an IOException is skipped the same way.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    private static ByteBuffer mapFile(File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            MappedByteBuffer map;
            try {
                FileChannel channel = fis.getChannel();
                long size = channel.size();
                // The whole file is mapped from offset 0. Closing the stream afterwards leaves the
                // mapping valid, because a FileChannel mapping does not depend on its channel.
                map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            } catch (Throwable th) {
                try {
                    fis.close();
                } catch (Throwable th2) {
                    // The close error is attached to the original failure, which is rethrown; if
                    // it is an IOException, it becomes null below.
                    ThrowableUtils.addSuppressed(th, th2);
                }
                throw th;
            }
            fis.close();
            return map;
        } catch (IOException e) {
            return null;
        }
    }

    public static ByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try {
            ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null);
            // openFileDescriptor may return null, and that case is reported as a null buffer.
            if (descriptor == null) {
                if (descriptor != null) {
                    descriptor.close();
                }
                return null;
            }
            MappedByteBuffer map;
            try {
                FileInputStream fis = new FileInputStream(descriptor.getFileDescriptor());
                try {
                    FileChannel channel = fis.getChannel();
                    long size = channel.size();
                    map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                } catch (Throwable th) {
                    try {
                        fis.close();
                    } catch (Throwable th2) {
                        ThrowableUtils.addSuppressed(th, th2);
                    }
                    throw th;
                }
                fis.close();
            } catch (Throwable th3) {
                if (descriptor != null) {
                    try {
                        descriptor.close();
                    } catch (Throwable th4) {
                        ThrowableUtils.addSuppressed(th3, th4);
                    }
                }
                throw th3;
            }
            if (descriptor != null) {
                descriptor.close();
            }
            return map;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns null when no temp file could be reserved, when the copy failed or when the mapping
     * failed.
     */
    public static ByteBuffer loadFontBuffer(Context context, Resources resources, int resourceId) {
        File file = createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (copyResourceToFile(file, resources, resourceId)) {
                return mapFile(file);
            }
            return null;
        } finally {
            // The temp file is removed on every path, after mapFile has already taken its mapping.
            file.delete();
        }
    }

    /**
     * Overwrites the file (append false) and copies is in 1024-byte chunks until read returns -1.
     * The input stream is not closed here; the caller owns it.
     */
    public static boolean copyStreamToFile(File file, InputStream is) {
        FileOutputStream fos = null;
        try {
            try {
                fos = new FileOutputStream(file, false);
                byte[] buffer = new byte[1024];
                while (true) {
                    int readLen = is.read(buffer);
                    if (readLen == -1) {
                        break;
                    }
                    fos.write(buffer, 0, readLen);
                }
                closeQuietly(fos);
                return true;
            } catch (IOException e) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
                closeQuietly(fos);
                return false;
            }
        } catch (Throwable th) {
            closeQuietly(fos);
            throw th;
        }
    }

    public static boolean copyResourceToFile(File file, Resources res, int resourceId) {
        InputStream is = null;
        try {
            is = res.openRawResource(resourceId);
            return copyStreamToFile(file, is);
        } finally {
            closeQuietly(is);
        }
    }

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
            }
        }
    }
}
