/*
 * Runs an Android Looper on its own thread and publishes it in looper.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public class LooperThread extends Thread {
    /**
     * Counted down once looper is set. Callers must await it before reading looper, which is null
     * until then.
     */
    public final CountDownLatch startedLatch = new CountDownLatch(1);
    public Looper looper;

    public LooperThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        super.run();
        Looper.prepare();
        looper = Looper.myLooper();
        startedLatch.countDown();
        Looper.loop();
    }
}
