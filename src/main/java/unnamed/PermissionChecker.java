/*
 * Checks a permission for the current process in two steps: the plain check by pid and uid, then,
 * on API 23 and up, the app op tied to that permission. The result is PERMISSION_GRANTED (0),
 * PERMISSION_DENIED (-1) or PERMISSION_DENIED_APP_OP (-2).
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class PermissionChecker {

    public static final int PERMISSION_DENIED = -1;
    public static final int PERMISSION_GRANTED = 0;
    public static final int PERMISSION_DENIED_APP_OP = -2;

    public static int checkPermissionOp(final Context context,
                                        final String permission) {
        final int pid = android.os.Process.myPid();
        final int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();

        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PERMISSION_DENIED;
        }
        // On API 23+ the app op tied to the permission is checked as well
        final String op = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? AppOpsManager.permissionToOp(
                permission) : null;
        // Permissions with no app op, and every check below API 23, stop after the plain check and
        // count as granted.
        if (op != null) {
            // When the context gives no package name, the first package registered for the uid is
            // used. If no package is found, the result is PERMISSION_DENIED.
            if (packageName == null) {
                final String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
                if (packageNames == null || packageNames.length <= 0) {
                    return PERMISSION_DENIED;
                }
                packageName = packageNames[0];
            }
            // Any mode other than MODE_ALLOWED, such as MODE_IGNORED or MODE_ERRORED, is reported
            // as PERMISSION_DENIED_APP_OP. Because op is null below API 23, this line only runs on
            // API 23 and up.
            final int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? context.getSystemService(AppOpsManager.class)
                    .noteProxyOpNoThrow(op, packageName)
                    : AppOpsManager.MODE_IGNORED;
            if (mode != AppOpsManager.MODE_ALLOWED) {
                return PERMISSION_DENIED_APP_OP;
            }
        }
        return PERMISSION_GRANTED;
    }

}
