/*
 * Decides whether an exception means the disk is out of space.
 */
package unnamed;

import android.os.Build;
import android.system.ErrnoException;
import android.system.OsConstants;

import com.uma.plus.logic.trackloading.exception.WriteToDiskException;

public final class StorageErrors {
    public static boolean isDiskFull(final Exception err) {
        Throwable exception = err;

        if (err instanceof WriteToDiskException) {
            // A WriteToDiskException is first unwrapped one level.
            exception = err.getCause();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (exception != null) {
                // On Lollipop and later, one more cause level is taken and checked for ENOSPC or
                // EDQUOT; e.g. an IOException whose cause is such an ErrnoException counts as disk
                // full.
                exception = exception.getCause();
            }
            if (exception instanceof ErrnoException) {
                final ErrnoException ex = (ErrnoException) exception;
                return ex.errno == OsConstants.ENOSPC || ex.errno == OsConstants.EDQUOT;
            }

            return false;
        }
        // Older versions check only the outer message text for ENOSPC.
        return err.getMessage() != null && err.getMessage().contains("ENOSPC");
    }
}
