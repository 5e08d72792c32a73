/*
 * Keeps Wi-Fi awake through one lock tagged with the given name. acquire() reuses a lock that is
 * already held, and release() discards the lock, so later calls start fresh.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiLockController {
    private final String tag;
    private WifiManager.WifiLock wifiLock;
    private final WifiManager wifiManager;

    public WifiLockController(Context context, String tag) {
        // Uses the application context to get the Wi-Fi manager, so the manager does not hold on
        // to the context passed in.
        this.wifiManager = (WifiManager)context.getApplicationContext().getSystemService("wifi");
        this.tag = tag;
    }

    public final void acquire() {
        if (this.wifiLock != null && this.wifiLock.isHeld()) {
            return;
        }
        // Wi-Fi locks are reference-counted by default, so the held check above prevents a second
        // acquire that would need two releases.
        this.wifiLock = this.wifiManager.createWifiLock(this.tag);
        this.wifiLock.acquire();
    }

    public final void release() {
        if (this.wifiLock != null && this.wifiLock.isHeld()) {
            this.wifiLock.release();
            this.wifiLock = null;
            return;
        }
    }

    @Override
    public final String toString() {
        boolean held = this.wifiLock != null && this.wifiLock.isHeld();
        return new StringBuilder("WifiLockController{isHeld=").append(held).append("}").toString();
    }
}
