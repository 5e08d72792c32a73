/*
 * Base activity for API screens. It supplies CoreComponent as its data class, sets the
 * recents-task color from the theme, and rebuilds the options menu whenever a fragment attaches.
 * It turns errors into a single user message through the subclass's showMessage. After creation it
 * picks window layout flags based on whether the real display is larger than the app area. Bottom
 * sheet dialogs registered in the shared dialogs list are held weakly, so dismissDialogs closes
 * only those still alive and then empties the list.
 */
package unnamed;

import android.app.ActivityManager;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.ViewConfiguration;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.uma.plus.logic.api.exceptions.ApiException;
import com.uma.plus.logic.api.exceptions.CaptchaException;
import com.uma.plus.logic.api.exceptions.CertificateIsNotValidException;
import com.uma.plus.logic.api.exceptions.ExternalServiceTimeoutException;
import com.uma.plus.logic.api.exceptions.NeedAuthException;
import com.uma.plus.logic.api.exceptions.ObsoleteVersionException;
import com.uma.plus.logic.api.exceptions.TimeoutOccurredException;
import com.uma.plus.logic.api.exceptions.UserBlockedException;
import com.uma.plus.logic.api.exceptions.UserDeactivatedException;

import java.lang.ref.WeakReference;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

public abstract class BaseApiActivity extends MvpActivity<CoreComponent> implements FragmentCallbacks {
    /**
     * Weak references let a dialog be garbage-collected while its entry is still here; callers add
     * entries, and dismissDialogs drains the list.
     */
    public final List<WeakReference<ExpandedBottomSheetDialog>> dialogs = new ArrayList<>();

    @Override
    public Class<CoreComponent> getDataClass() {
        return CoreComponent.class;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // TaskDescription and setTaskDescription exist from API 21, so older devices keep the
        // default; label and icon are left null, and only the color comes from the theme
        // attribute.
        if (Build.VERSION.SDK_INT >= 21) {
            setTaskDescription(new ActivityManager.TaskDescription(null, null, ThemeUtils.resolveAttrLoose(this, R.themeattr.taskDescriptionColor)));
        }
    }

    @Override
    public void onFragmentAttached(Fragment fragment) {
        // Invalidating forces the menu to be rebuilt, now with the newly attached fragment
        // present.
        supportInvalidateOptionsMenu();
    }

    public void showError(Throwable error) {
        // These errors have their own handling and are not shown as a message
        boolean handledElsewhere = true;
        if (!(error instanceof CaptchaException)) {
            if (!(error instanceof ObsoleteVersionException) && !(error instanceof CertificateIsNotValidException) && !(error instanceof UserBlockedException) && !(error instanceof UserDeactivatedException) && !(error instanceof NeedAuthException)) {
                handledElsewhere = false;
            }
            if (!handledElsewhere) {
                // Only errors not handled elsewhere reach here; the two timeout kinds and playback
                // failures get dedicated messages before the general classification below.
                if (error instanceof TimeoutOccurredException) {
                    showMessage(getString(R.string.error_timeout));
                } else if (error instanceof ExternalServiceTimeoutException) {
                    showMessage(getString(R.string.error_external_service_timeout));
                } else if (error instanceof ExoPlaybackException) {
                    showMessage(getString(R.string.error_track_unavailable));
                } else {
                    // An HttpDataSourceException is replaced by its cause when it has one distinct
                    // from itself. A wrapped UnknownHostException therefore yields the network
                    // message, and a wrapped HttpException the API message.
                    if (error instanceof HttpDataSource.HttpDataSourceException) {
                        HttpDataSource.HttpDataSourceException httpDataSourceException = (HttpDataSource.HttpDataSourceException) error;
                        if (!(httpDataSourceException.getCause() == null || httpDataSourceException.getCause() == httpDataSourceException)) {
                            error = httpDataSourceException.getCause();
                        }
                    }
                    // API-type errors are tested before network-type ones. An
                    // HttpDataSourceException with no usable cause falls through to the network
                    // message, SQLite failures give the database message, and anything else gives
                    // the unknown one.
                    showMessage(getString((error instanceof ApiException) || (error instanceof HttpException) || (error instanceof HttpDataSource.InvalidResponseCodeException) || (error instanceof HttpDataSource.InvalidContentTypeException) ? R.string.error_api : ((error instanceof UnknownHostException) || (error instanceof SSLException) || (error instanceof SocketTimeoutException) || (error instanceof SocketException) || (error instanceof HttpDataSource.HttpDataSourceException) ? R.string.error_network : error instanceof SQLiteException ? R.string.error_database : R.string.error_unknown)));
                }
            }
        }
    }

    public abstract void showMessage(String message);

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        if (Build.VERSION.SDK_INT >= 23) {
            boolean hasNavigationBar = false;
            if (Build.VERSION.SDK_INT >= 17) {
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getRealMetrics(displayMetrics);
                DisplayMetrics displayMetrics2 = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics2);
                // getRealMetrics covers the whole display while getMetrics excludes system
                // decorations, so a positive width or height gap is taken as an on-screen
                // navigation bar.
                if (displayMetrics.widthPixels - displayMetrics2.widthPixels > 0 || displayMetrics.heightPixels - displayMetrics2.heightPixels > 0) {
                    hasNavigationBar = true;
                }
            } else if (Build.VERSION.SDK_INT >= 14) {
                if (!(ViewConfiguration.get(this).hasPermanentMenuKey() || KeyCharacterMap.deviceHasKey(4))) {
                    hasNavigationBar = true;
                }
            }
            // The flag value is chosen by the gap check above and applied to the decor view once
            // per onPostCreate.
            if (hasNavigationBar) {
                getWindow().getDecorView().setSystemUiVisibility(1792);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(1280);
            }
        }
    }

    public final void dismissDialogs() {
        for (WeakReference<ExpandedBottomSheetDialog> weakReference : this.dialogs) {
            ExpandedBottomSheetDialog expandedBottomSheetDialog = weakReference.get();
            if (expandedBottomSheetDialog != null) {
                expandedBottomSheetDialog.dismiss();
            }
        }
        // Clearing after the loop drops both dismissed and already-collected entries, so a later
        // call only sees dialogs added after this one.
        this.dialogs.clear();
    }
}
