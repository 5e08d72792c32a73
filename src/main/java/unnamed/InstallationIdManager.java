/*
 * Produces a per-installation id and caches it in a static field for the life of the process. The
 * id is read from the "appsflyer-data" shared preferences first. Failing that, a legacy file in
 * the app's files directory is migrated and deleted, or a new id is built from the first install
 * time and a random long. On the oldest platforms a random UUID is used instead. Any new or
 * migrated id is written back to preferences, and each newly resolved id is also stored under
 * "uid" in AppPreferences. With a cleared context reference, only the cached value is returned,
 * which may still be null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.UUID;

final class InstallationIdManager {

    private static String cachedId;

    /**
     * Synchronized on the class, so only the first successful caller looks up, generates and
     * persists the id; later callers get the cached value without touching storage.
     */
    public static synchronized String getInstallationId(WeakReference<Context> weakContextRef) {
        if (weakContextRef.get() == null) {
            return cachedId;
        } else {
            if (cachedId == null) {
                String installationId = null;
                if (weakContextRef.get() != null) {
                    Context context = weakContextRef.get();
                    installationId = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE).getString("AF_INSTALLATION", null);
                }

                if (installationId != null) {
                    cachedId = installationId;
                } else {
                    try {
                        File file = new File(weakContextRef.get().getFilesDir(), "AF_INSTALLATION");
                        if (!file.exists()) {
                            PackageInfo packageInfo = weakContextRef.get().getPackageManager().getPackageInfo(weakContextRef.get().getPackageName(), 0);
                            if (Build.VERSION.SDK_INT >= 9) {
                                // Example: a first install time of 1500000000000 and a random long
                                // of -42 give the id "1500000000000-42".
                                cachedId = packageInfo.firstInstallTime + "-" + Math.abs((new SecureRandom()).nextLong());
                            } else {
                                cachedId = UUID.randomUUID().toString();
                            }
                        } else {
                            // Migrate the legacy id file into shared preferences
                            cachedId = readFileContents(file);
                            // The file is deleted once read, so the preference entry written below
                            // becomes the only stored copy.
                            file.delete();
                        }

                        String id = cachedId;
                        SharedPreferences.Editor editor = weakContextRef.get().getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE).edit();
                        editor.putString("AF_INSTALLATION", id);
                        // apply queues the write in the background, while commit blocks until the
                        // write finishes.
                        if (Build.VERSION.SDK_INT >= 9) {
                            editor.apply();
                        } else {
                            editor.commit();
                        }
                    } catch (Exception e) {
                        // If this happens before an id is assigned, cachedId stays null, nothing
                        // is saved under "uid", and the next call tries again.
                        ExceptionLogger.log(e);
                    }
                }

                if (cachedId != null) {
                    AppPreferences.getInstance().set("uid", cachedId);
                }
            }

            return cachedId;
        }
    }

    /**
     * Reads the whole file into a string using the platform default charset; if the file can't be
     * opened, an empty string is returned.
     */
    private static String readFileContents(File file) {
        byte[] contents = null;
        RandomAccessFile raf = null;

        try {
            raf = new RandomAccessFile(file, "r");
            contents = new byte[(int) raf.length()];
            raf.readFully(contents);
            raf.close();
        } catch (IOException e) {
            ExceptionLogger.log(e);
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException closeException) {
                    ExceptionLogger.log(closeException);
                }
            }

        }

        return new String(contents != null ? contents : new byte[0]);
    }
}
