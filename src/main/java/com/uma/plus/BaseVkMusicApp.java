package com.uma.plus;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.soloader.SoLoader;

import unnamed.ForegroundTracker;
import unnamed.rl;

/**
 * The application: tracks which activities are started and sets up the image pipeline and the
 * background work queue before any activity runs.
 */
public class BaseVkMusicApp extends Application {
    /**
     * Read by CoreComponent while it builds the playback and download objects.
     */
    public ForegroundTracker appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first, so the activity that starts the app is already counted.
        appComponent = new ForegroundTracker(this);
        // Robolectric gives no native library folder, and SoLoader.init fails on it.
        if (getApplicationInfo().nativeLibraryDir == null) {
            SoLoader.setInTestMode();
        }
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build());
        // BackgroundSyncScheduler enqueues its workers here.
        rl.initialize(this);
    }
}
