// Stands in for ExoPlayer 2's SimpleCache: each key's bytes in one file of a directory, with the
// key and its content length in a file beside it.
package unnamed;

import com.google.android.exoplayer2.upstream.cache.Cache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

public final class CacheStore implements Cache {

    private static final String KEY_SUFFIX = ".key";
    private static final String DATA_SUFFIX = ".data";

    private final File directory;

    /** The evictor removes nothing, so it is not kept. */
    public CacheStore(File directory, CacheEvictor evictor) {
        this.directory = directory;
        directory.mkdirs();
    }

    @Override
    public synchronized Set<String> getKeys() {
        Set<String> keys = new HashSet<>();
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(KEY_SUFFIX)) {
                    String[] entry = readEntry(file);
                    if (entry != null) {
                        keys.add(entry[0]);
                    }
                }
            }
        }
        return keys;
    }

    @Override
    public synchronized long getContentLength(String key) {
        String[] entry = readEntry(file(key, KEY_SUFFIX));
        return entry == null ? -1 : Long.parseLong(entry[1]);
    }

    @Override
    public synchronized void setContentLength(String key, long length) {
        directory.mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file(key, KEY_SUFFIX)),
                StandardCharsets.UTF_8)) {
            // Each key gets its own small text file with the key and its length, whereas
            // SimpleCache keeps every key in one index file in the directory.
            writer.write(key.replace('\n', ' ') + "\n" + length + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized long f(String key, long position, long length) {
        long held = file(key, DATA_SUFFIX).length() - position;
        // A position with nothing cached gives 0 here; ExoPlayer's getCachedLength instead gives
        // the negative length of the gap before the next cached bytes.
        return Math.max(0, length < 0 ? held : Math.min(held, length));
    }

    @Override
    public synchronized File getFile(String key) {
        if (!file(key, KEY_SUFFIX).exists()) {
            setContentLength(key, -1);
        }
        return file(key, DATA_SUFFIX);
    }

    @Override
    public synchronized void remove(String key) {
        file(key, DATA_SUFFIX).delete();
        file(key, KEY_SUFFIX).delete();
    }

    private File file(String key, String suffix) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(directory, String.format("%040x", new BigInteger(1, digest)) + suffix);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Key and length as written by setContentLength, or null when there is no entry. */
    private static String[] readEntry(File file) {
        if (!file.exists()) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file),
                StandardCharsets.UTF_8))) {
            String key = reader.readLine();
            String length = reader.readLine();
            return key == null || length == null ? null : new String[]{key, length};
        } catch (IOException e) {
            return null;
        }
    }
}
