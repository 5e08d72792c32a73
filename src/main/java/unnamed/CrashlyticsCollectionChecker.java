/*
 * Decides whether crash collection is enabled by reading the boolean manifest metadata flag
 * firebase_crashlytics_collection_enabled. A missing flag, missing metadata or an unfound package
 * all count as enabled.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.crashlytics.android.CrashlyticsInitProvider;

public final class CrashlyticsCollectionChecker implements CrashlyticsInitProvider.a {
    @Override
    public final boolean Y(Context context) {
        try {
            String packageName = context.getPackageName();
            Bundle metaData = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
            return metaData == null || metaData.getBoolean("firebase_crashlytics_collection_enabled", true);
        } catch (PackageManager.NameNotFoundException e) {
            // The fallback matches the default of true used when the flag itself is absent.
            return true;
        }}
}
