/*
 * Base for services built on a CoreComponent model. onCreate gets the notification manager,
 * creates a wake lock and, when the subclass supplies a wifi tag, a wifi lock; onDestroy releases
 * them. withWakeLocks wraps an observable so that the locks are held from subscription until it
 * ends, after which it runs a final action and stops the service. createProgressNotification
 * builds an indeterminate progress notification and creates its channel on Android O and later.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import java.util.concurrent.TimeUnit;

public abstract class PlaybackServiceBase extends BaseService<CoreComponent> {

  protected NotificationManager notificationManager;
  protected WakeLockController primaryWakeLock;
  protected WifiLockController secondaryWifiLock;
  protected lyj subscriptions = Schedulers.empty();

  @Override protected final Class<CoreComponent> getModelClass() {
    return CoreComponent.class;
  }

  @Override public void onCreate() {
    super.onCreate();
    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    primaryWakeLock = new WakeLockController(this, getWakeLockTag());
    // getWifiLockTag may return null. The wifi lock then stays null, and each acquire and release
    // in this class skips it.
    if (getWifiLockTag() != null) {
      secondaryWifiLock = new WifiLockController(this, getWifiLockTag());
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    releaseLocks();
  }

  protected final <T> Observable<T> withWakeLocks(Observable<T> o, Action action) {
    // Emissions are delayed 500 ms and delivered on the main thread. doFinally runs on completion,
    // error or disposal, so the locks are released and the service stops in every case.
    return o
        .delay(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(() -> {
          if (primaryWakeLock != null) primaryWakeLock.acquire();
          if (secondaryWifiLock != null) secondaryWifiLock.acquire();
        })
        .doFinally(() -> {
      releaseLocks();
      action.run();
      stopSelf();
    });
  }

  /** An ongoing notification with an indeterminate progress bar, posted on the given channel. */
  protected final Notification createProgressNotification(String channelId, String title) {
    final Notification.Builder builder;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // IMPORTANCE_LOW keeps the progress notification silent.
      notificationManager.createNotificationChannel(new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_LOW));
      builder = new Notification.Builder(this, channelId);
    } else {
      builder = new Notification.Builder(this);
    }
    return builder.setSmallIcon(R.drawable.ic_notification_music_note)
        .setContentTitle(title)
        .setProgress(0, 0, true)
        .build();
  }

  private void releaseLocks() {
    if (primaryWakeLock != null) primaryWakeLock.release();
    if (secondaryWifiLock != null) secondaryWifiLock.release();
  }

  public abstract String getWakeLockTag();

  public abstract String getWifiLockTag();
}
