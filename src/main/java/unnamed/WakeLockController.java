/*
 * Keeps the CPU awake through a single wake lock tagged with the given name. acquire() does
 * nothing while the lock is held. release() drops the lock, so the next acquire creates a fresh
 * one and calls never stack up.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockController {
    private final String tag;
    private PowerManager.WakeLock wakeLock;
    private final PowerManager powerManager;

    public WakeLockController(Context context, String tag) {
        this.powerManager = (PowerManager)context.getSystemService("power");
        this.tag = tag;
    }

    public final void acquire() {
        if (this.wakeLock != null && this.wakeLock.isHeld()) {
            return;
        }
        // Type 1 is a partial wake lock, which keeps the CPU running while the screen may turn
        // off.
        this.wakeLock = this.powerManager.newWakeLock(1, this.tag);
        this.wakeLock.acquire();
    }

    public final void release() {
        if (this.wakeLock != null && this.wakeLock.isHeld()) {
            this.wakeLock.release();
            this.wakeLock = null;
            return;
        }
    }

    @Override
    public final String toString() {
        // Reports only whether the lock is held, never the tag.
        boolean held = this.wakeLock != null && this.wakeLock.isHeld();
        return new StringBuilder("WakeLockController{isHeld=").append(held).append("}").toString();
    }
}
