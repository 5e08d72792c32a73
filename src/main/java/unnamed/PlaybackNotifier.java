/*
 * Keeps the media session and the player notification in step with the current playback state.
 * updateState stores a state and publishes its actions, playback state and metadata to the
 * session. When the track info changes, it closes the previous artwork request and starts a new
 * one. createNotification builds a notification from the stored state with whatever artwork has
 * arrived so far; if none has, an ArtworkSubscriber rebuilds and reposts it once the image loads,
 * provided the track is still the same. The showActions setting picks a media-style notification
 * with action buttons or one made from custom RemoteViews layouts, and close releases the pending
 * artwork request.
 */
package unnamed;

import android.app.Notification;
import android.support.v7.content.res.AppCompatResources;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RemoteViews;

import com.uma.plus.R;
import com.uma.plus.activities.DeepLinkActivity;
import com.uma.plus.services.IHateKitKatService;
import com.uma.plus.services.PlayerService;

import java.io.Closeable;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableBitmap;

public final class PlaybackNotifier implements Closeable {

  private final Context context;
  private final NotificationManager notificationManager;
  private final MediaSessionCompat mediaSession;
  /**
   * Read on every build: true selects the media-style notification with action buttons, false the
   * custom layouts.
   */
  private final Setting<String, Boolean, Boolean> showActions;
  /**
   * Starts without track info, so createNotification returns null until updateState supplies a
   * state that has info.
   */
  private PlaybackState2 state = new PlaybackState2(false, null, true, true, true);
  /**
   * The artwork load for the current track, pending or finished. It is null when there is no
   * track, the info is invalid or the device model is excluded. This class owns it: replacing it
   * in updateState and calling close() both close it.
   */
  private DataSource<CloseableReference<CloseableImage>> artworkRequest;

  public PlaybackNotifier(Context context, MediaSessionCompat mediaSession, Setting<String, Boolean, Boolean> showActions) {
    this.context = context;
    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    this.mediaSession = mediaSession;
    this.showActions = showActions;
  }

  /**
   * Also accepts null, which clears the stored state and closes the artwork request but leaves the
   * media session as it was.
   */
  public final void updateState(PlaybackState2 newState) {
    // A new image request is made only when the track info differs or either state is null. A
    // play/pause change or a button change on the same track takes the else branch and keeps the
    // running request; for example, pausing the same track only swaps the stored state.
    if (this.state == null || newState == null || !ObjectUtils.equals(this.state.info, newState.info)) {

      // cancel current subscription
      if (artworkRequest != null) artworkRequest.close();
      // replace state
      this.state = newState;

      // create image request
      DataSource<CloseableReference<CloseableImage>> artworkRequest;
      // The image load is skipped on one device model and whenever info is absent or reports
      // itself invalid. artworkRequest then stays null, and notifications use the default artwork.
      if (!"yotaphone2".equalsIgnoreCase(Build.MODEL) && this.state != null && this.state.info != null && this.state.info.isValid()) {
        // Artwork is requested at the song list icon size in pixels.
        int iconSize = context.getResources().getDimensionPixelSize(R.dimen.song_list_icon_size);
        ImageRequestData imageRequestData = new ImageRequestData(this.state.info, new ImageTargetSize(iconSize));
        artworkRequest = new DataSourceSupplier(imageRequestData, context).createDataSource();
      } else {
        artworkRequest = null;
      }
      this.artworkRequest = artworkRequest;

    } else {
      this.state = newState;
    }

    if (newState != null && newState.info != null) {
      // PlaybackStateCompat action flags
      long actions = 1L;
      if (newState.canPrev) actions |= 0x10L;
      if (newState.canNext) actions |= 0x20L;
      if (newState.canPlayOrPause) actions |= 0x206L;
      PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();
      stateBuilder.setActions(actions);
      // Position and speed are reported as 0, stamped with the current elapsed-realtime clock;
      // only the state code follows isPlaying.
      mediaSession.setPlaybackState(stateBuilder
          .setState(newState.isPlaying ? 3 : 2, 0L, 0f, SystemClock.elapsedRealtime())
          .build()
      );
      if (newState.info != null) {
        // Artist, title and album go in as plain strings under the standard metadata keys.
        MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder()
            .putString("android.media.metadata.ARTIST", newState.info.getArtistName())
            .putString("android.media.metadata.TITLE", newState.info.getTrackTitle())
            .putString("android.media.metadata.ALBUM", newState.info.getAlbumName());
        // getDuration is in seconds and is converted to milliseconds for the metadata; for
        // example, 215 becomes 215000.
        long duration = TimeUnit.MILLISECONDS.convert(newState.info.getDuration(), TimeUnit.SECONDS);
        // the duration key may only hold a long; putLong checks that
        metadataBuilder.putLong("android.media.metadata.DURATION", duration);
        mediaSession.setMetadata(metadataBuilder.build());
      } else {
        mediaSession.setMetadata(null);
      }
    }
  }

  /**
   * Returns null when there is no stored state or no track info; PlaybackStateConsumer treats that
   * as nothing to show and tears down.
   */
  public final NotificationResult createNotification() {
    Intent intent = DeepLinkActivity.createIntent(context, DeepLinkUtils.getPlayerFullUri());
    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its extras on
    // each call.
    PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    // The field is read once into a local so that the whole build works from the same snapshot.
    PlaybackState2 state = this.state;
    CloseableReference<CloseableImage> artwork = null;
    if (state != null && state.info != null) {
      TrackInfo info = state.info;
      DataSource<CloseableReference<CloseableImage>> artworkRequest = this.artworkRequest;
      if (artworkRequest != null) {
        // While loading, the result may be null or an invalid reference. Whatever is returned goes
        // into the NotificationResult, whose close releases it.
        artwork = artworkRequest.getResult();
      }
      // artwork not loaded yet: rebuild the notification once it arrives
      if (!CloseableReference.isValid(artwork) && artworkRequest != null) {
        artworkRequest.subscribe(new ArtworkSubscriber(info, contentIntent), DirectExecutor.getInstance());
      }
      // The notification is built right away, with the default artwork if the image is not ready
      // yet.
      return buildNotification(contentIntent, state, info, artwork);
    }
    return null;
  }

  /**
   * Uses the loaded bitmap if there is one. It falls back to the default artwork when the
   * reference is invalid, the image is not a bitmap, or the bitmap was recycled. The fallback
   * itself is null if the default drawable is not a BitmapDrawable.
   */
  private NotificationResult buildNotification(PendingIntent contentIntent, PlaybackState2 state, TrackInfo info, CloseableReference<CloseableImage> notificationArtwork) {
    Object artwork = null;
    if (CloseableReference.isValid(notificationArtwork) && notificationArtwork.get() instanceof CloseableBitmap) {
      artwork = ((CloseableBitmap) notificationArtwork.get()).getUnderlyingBitmap();
    }
    final Drawable fallbackArtworkDrawable = AppCompatResources.getDrawable(context, R.drawable.default_artwork);
    Bitmap defaultArtwork = null;
    if (fallbackArtworkDrawable instanceof BitmapDrawable) {
      defaultArtwork = ((BitmapDrawable) fallbackArtworkDrawable).getBitmap();
    }
    if (artwork == null || ((Bitmap) artwork).isRecycled()) {
      artwork = defaultArtwork;
    }
    NotificationCompat.Builder builder;
    if (showActions.get()) {
      // Counts the actions added, from 1 to 3: play or pause is always added, previous and next
      // only when allowed. For example, canPrev true and canNext false gives 2, so indexes 0 and 1
      // become the compact actions.
      int actions = 0;
      builder = new NotificationCompat.Builder(context, NotificationChannels.ensureChannel(context, "channel_id_player"))
          .setContentTitle(info.getTrackTitle())
          .setContentText(info.getDisplayTitle());
      // Tapping the notification opens the full player through the deep-link intent.
      builder.contentIntent = contentIntent;
      builder.largeIcon = (Bitmap) artwork;
      builder = builder.setSmallIcon(R.drawable.ic_notification_music_note);
      builder.showWhen = false;
      // Public visibility lets the full content appear on the lock screen.
      builder.visibility = Notification.VISIBILITY_PUBLIC;
      // The delete intent fires when the user dismisses the notification.
      builder = builder.setDeleteIntent(IHateKitKatService.createDeleteIntent(context));
      builder.priority = Notification.PRIORITY_MAX;
      if (state.canPrev) {
        actions++;
        builder.addAction(R.drawable.ic_notification_previous, "Previous", PlayerService.createMediaButtonIntent(context, KeyEvent.KEYCODE_MEDIA_PREVIOUS));
      }
      if (state.isPlaying) {
        actions++;
        builder.addAction(R.drawable.ic_notification_pause, "Pause", PlayerService.createMediaButtonIntent(context, KeyEvent.KEYCODE_MEDIA_PAUSE));
      } else {
        actions++;
        builder.addAction(R.drawable.ic_notification_play, "Play", PlayerService.createMediaButtonIntent(context, KeyEvent.KEYCODE_MEDIA_PLAY));
      }
      if (state.canNext) {
        actions++;
        builder.addAction(R.drawable.ic_notification_next, "Next", PlayerService.createMediaButtonIntent(context, KeyEvent.KEYCODE_MEDIA_NEXT));
      }
      // Must run after every addAction, because the count it receives decides which action indexes
      // are shown compactly.
      applyMediaStyle(builder, actions);
    } else {
      // Custom layout branch: the expanded and collapsed views come from two layouts that
      // createRemoteViews fills with the same artwork.
      builder = new NotificationCompat.Builder(context, NotificationChannels.ensureChannel(context, "channel_id_player"));
      builder.bigContentView = this.createRemoteViews(info, R.layout.audio_player_notification, (Bitmap) artwork);
      builder.contentView = this.createRemoteViews(info, R.layout.audio_player_lockscreen, (Bitmap) artwork);
      builder.contentIntent = contentIntent;
      builder = builder.setSmallIcon(R.drawable.ic_notification_music_note);
      builder.showWhen = false;
      builder.visibility = Notification.VISIBILITY_PUBLIC;
      builder = builder.setDeleteIntent(IHateKitKatService.createDeleteIntent(context));
      builder.priority = Notification.PRIORITY_MAX;
    }
    // The artwork reference travels with the notification, and the caller releases it by closing
    // the result after posting.
    return new NotificationResult(builder.build(), notificationArtwork);
  }

  /**
   * Marks every added action, in order, as compact; for example, 3 actions yields {0, 1, 2}.
   */
  private void applyMediaStyle(NotificationCompat.Builder builder, int actions) {
    final int[] actionIndexesWithPlay = new int[actions];
    for (int i = 0; i < actionIndexesWithPlay.length; i++) {
      actionIndexesWithPlay[i] = i;
    }
    MediaNotificationStyles.a mediaStyle = new MediaNotificationStyles.a();
    // The ongoing flag is set only below Lollipop; from Lollipop on it is left at its default.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      mediaStyle.ongoing = true;
    }
    mediaStyle.cancelIntent = IHateKitKatService.createDeleteIntent(context);
    mediaStyle.sessionToken = mediaSession.getSessionToken();
    mediaStyle.compactActions = actionIndexesWithPlay;
    builder.setStyle(mediaStyle);
  }

  /**
   * Fills one notification layout with the title, the artist as subtitle, the album when present,
   * the button states, the artwork and a close control. Button states come from the stored state
   * field, not from a parameter.
   */
  private RemoteViews createRemoteViews(TrackInfo info, int layout, Bitmap artwork) {
    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layout);
    remoteViews.setTextViewText(R.id.audio_player_notification_title, info.getTrackTitle());
    remoteViews.setTextViewText(R.id.audio_player_notification_subtitle, info.getArtistName());
    // A null or empty album name collapses its view with GONE instead of leaving blank text.
    if (TextUtils.isEmpty(info.getAlbumName())) {
      remoteViews.setViewVisibility(R.id.audio_player_notification_album, View.GONE);
    } else {
      remoteViews.setTextViewText(R.id.audio_player_notification_album, info.getAlbumName());
    }
    // With no stored state, the buttons keep whatever the layout defines.
    if (state != null) {
      setButtonState(remoteViews, R.id.audio_player_notification_prev, KeyEvent.KEYCODE_MEDIA_PREVIOUS, state.canPrev);
      setButtonState(remoteViews, R.id.audio_player_notification_next, KeyEvent.KEYCODE_MEDIA_NEXT, state.canNext);
      setButtonState(remoteViews, R.id.audio_player_notification_play_pause, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, state.canPlayOrPause);
      // Both branches send the play/pause key, and only the icon differs: pause while playing,
      // play otherwise.
      if (state.isPlaying) {
        remoteViews.setOnClickPendingIntent(R.id.audio_player_notification_play_pause, PlayerService.createMediaButtonIntent(context, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        remoteViews.setImageViewResource(R.id.audio_player_notification_play_pause, R.drawable.ic_notification_pause);
      } else {
        //noinspection WrongConstant
        remoteViews.setOnClickPendingIntent(R.id.audio_player_notification_play_pause, PlayerService.createMediaButtonIntent(context, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        remoteViews.setImageViewResource(R.id.audio_player_notification_play_pause, R.drawable.ic_notification_play);
      }
    }
    remoteViews.setImageViewBitmap(R.id.audio_player_notification_artwork, artwork);
    // Above KitKat the close button is hidden; on KitKat and below it sends a stop key.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
      remoteViews.setViewVisibility(R.id.audio_player_notification_close, View.GONE);
    } else {
      //noinspection WrongConstant
      remoteViews.setOnClickPendingIntent(R.id.audio_player_notification_close, PlayerService.createMediaButtonIntent(context, KeyEvent.KEYCODE_MEDIA_STOP));
    }
    return remoteViews;
  }

  /**
   * An enabled button gets its media key intent and full alpha, 255. A disabled one is switched
   * off and dimmed to alpha 25 of 255, with no click intent set here.
   */
  private void setButtonState(RemoteViews remoteViews, int id, int keyCode, boolean enabled) {
    if (enabled) {
      //noinspection WrongConstant
      remoteViews.setOnClickPendingIntent(id, PlayerService.createMediaButtonIntent(context, keyCode));
      remoteViews.setBoolean(id, "setEnabled", true);
      remoteViews.setInt(id, "setAlpha", 255);
    } else {
      remoteViews.setBoolean(id, "setEnabled", false);
      remoteViews.setInt(id, "setAlpha", 25);
    }
  }

  public final void showNotification(Notification notification) {
    // Null is ignored. The fixed id, the same one startForeground uses, means each post replaces
    // the previous player notification.
    if (notification != null) notificationManager.notify(R.id.audio_player_notification, notification);
  }

  /**
   * Closes the pending artwork request unless it is already closed; the stored state is left as it
   * is.
   */
  @Override public final void close() {
    if (artworkRequest != null && !artworkRequest.isClosed()) {
      artworkRequest.close();
    }
  }

  /**
   * Immutable snapshot of what the session and the notification show: whether it is playing, the
   * track info, and which controls are allowed.
   */
  public final static class PlaybackState2 {
    public final boolean isPlaying;
    public final TrackInfo info;
    public final boolean canPrev;
    public final boolean canNext;
    public final boolean canPlayOrPause;

    public PlaybackState2(boolean isPlaying, TrackInfo info, boolean canPrev, boolean canNext, boolean canPlayOrPause) {
      this.isPlaying = isPlaying;
      this.info = info;
      this.canPrev = canPrev;
      this.canNext = canNext;
      this.canPlayOrPause = canPlayOrPause;
    }

    /**
     * Track info is compared with ObjectUtils.equals, and all four flags must match as well.
     */
    @Override public final boolean equals(Object obj) {
      if (obj == null) return false;
      if (!(obj instanceof PlaybackState2)) return false;
      final PlaybackState2 s2 = (PlaybackState2) obj;
      return ObjectUtils.equals(s2.info, info)
          && s2.isPlaying == isPlaying
          && s2.canPrev == canPrev
          && s2.canNext == canNext
          && s2.canPlayOrPause == canPlayOrPause
          ;
    }

    @Override public final int hashCode() {
      return Arrays.hashCode(new Object[]{
          info, isPlaying, canNext, canNext, canPlayOrPause
      });
    }

    @Override public final String toString() {
      return "NotificationState{"+
          "isPlayingRequested="+isPlaying+
          ", info="+info+
          ", canPrev="+canPrev+
          ", canNext="+canNext+
          ", canPlayOrPause="+canPlayOrPause+
          '}';
    }
  }

  /**
   * Pairs a built notification with the artwork reference used for it. close releases that
   * reference, so call it once the notification has been posted.
   */
  public final static class NotificationResult implements Closeable{
    public final Notification notification;
    private final CloseableReference artwork;

    public NotificationResult(Notification notification, CloseableReference artwork) {
      this.notification = notification;
      this.artwork = artwork;
    }

    @Override public final void close(){
      CloseableReference.closeSafely(this.artwork);
    }
  }

  /**
   * Reposts the notification when an artwork request delivers, using the track info and content
   * intent captured when it subscribed.
   */
  final class ArtworkSubscriber extends AbstractDataSourceSubscriber<CloseableReference<CloseableImage>> {
    private final TrackInfo trackInfo;
    private final PendingIntent contentIntent;

    public ArtworkSubscriber(TrackInfo trackInfo, PendingIntent contentIntent) {
      this.trackInfo = trackInfo;
      this.contentIntent = contentIntent;
    }

    @Override protected final void process() {}

    @Override protected final void processResult(DataSource<CloseableReference<CloseableImage>> dataSource) {
      PlaybackNotifier.PlaybackState2 state = PlaybackNotifier.this.state;
      // Gives up if the state was cleared or the track changed since subscribing, so a late image
      // never lands on another track's notification.
      if (state == null) return;
      if (state.info == null || !state.info.equals(trackInfo)) return;
      final TrackInfo info = state.info;
      // The reference from getResult belongs to this method, and the finally block closes it
      // whether or not the build succeeds.
      CloseableReference<CloseableImage> artwork = dataSource.getResult();
      try {
        // Only a valid image triggers a repost; otherwise the notification already shown keeps the
        // default artwork.
        if (CloseableReference.isValid(artwork)) {
          NotificationResult result = buildNotification(contentIntent, state, info, artwork);
          showNotification(result.notification);
          result.close();
        }
      } finally {
        CloseableReference.closeSafely(artwork);
      }
    }
  }
}
