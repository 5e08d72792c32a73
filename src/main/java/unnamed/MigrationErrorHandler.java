/*
 * A shared handler that wraps any migration Throwable in VersionFileMigrationServiceException. It
 * keeps the original message and cause, then passes the result to Logger.aw.
 */
package unnamed;

import com.uma.plus.logic.trackloading.exception.VersionFileMigrationServiceException;

public final class MigrationErrorHandler implements lyq {
    public static final lyq INSTANCE = new MigrationErrorHandler();

    private MigrationErrorHandler() {
    }

    @Override
    public final void bK(Object t) {
        Throwable error = (Throwable) t;
        Logger.aw(new VersionFileMigrationServiceException(error.getMessage(), error));
    }
}
