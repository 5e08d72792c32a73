/*
 * Builds platform Notification objects across Android API levels from a mutable Builder. Setters
 * store values, with texts capped at 5120 characters by limitLength, and return the builder for
 * chaining. build passes the builder to gu, lets the attached Style apply itself, then takes an
 * API-level branch to produce the Notification and patch in custom views and extras. Style and
 * Builder reference each other, and setStyle and setBuilder keep that link two-way without
 * looping. buildContentView fills a template layout from builder fields, and getExtras reads a
 * notification's extras per API level.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import java.text.NumberFormat;
import java.util.ArrayList;

public final class NotificationCompat {
    /**
     * Extras come from the field on API 19+ and through gv.a on API 16 to 18. Below that the
     * result is null, so callers on old releases must handle null.
     */
    public static Bundle getExtras(Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return notification.extras;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return gv.a(notification);
        }
        return null;
    }

    /**
     * Base for rich styles. The defaults below change nothing and return null, which build treats
     * as keeping the builder's own views.
     */
    public abstract static class Style {
        CharSequence contentTitle;
        CharSequence summaryText;
        protected Builder builder;
        /**
         * Starts false; while it is false, BigTextStyle.apply does not pass summaryText to the
         * platform style.
         */
        boolean showSummary = false;

        /**
         * The identity check ends the mutual calls with setStyle. Trace: style.setBuilder(b)
         * stores b and calls b.setStyle(style); b stores style and calls style.setBuilder(b),
         * which now sees the same builder and returns.
         */
        public final void setBuilder(Builder newBuilder) {
            if (builder != newBuilder) {
                builder = newBuilder;
                if (builder != null) {
                    builder.setStyle(this);
                }
            }
        }

        /**
         * Needs a builder attached, because it reads its context and fields. The layout must
         * contain every view id set below, and useSubtextSize shrinks the first text line when a
         * second line is shown.
         */
        public final RemoteViews buildContentView(int layoutId, boolean useSubtextSize) {
            Resources resources = builder.mContext.getResources();
            RemoteViews views = new RemoteViews(builder.mContext.getPackageName(), layoutId);

            // Is 1 only for priorities below -1, so -2 gets the low backgrounds while -1 and 0 get
            // the normal ones.
            int priorityLow = builder.priority < -1 ? 1 : 0;

            // Background resources are swapped only on API 16 to 20.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                if (priorityLow != 0) {
                    views.setInt(R.id.notification_background, "setBackgroundResource", R.drawable.notification_bg_low);
                    views.setInt(R.id.icon, "setBackgroundResource", R.drawable.notification_template_icon_low_bg);
                } else {
                    views.setInt(R.id.notification_background, "setBackgroundResource", R.drawable.notification_bg);
                    views.setInt(R.id.icon, "setBackgroundResource", R.drawable.notification_template_icon_bg);
                }
            }

            // A large icon is shown on API 16+ and hidden below that; without one, the icon view
            // keeps its layout default.
            if (builder.largeIcon != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    views.setViewVisibility(R.id.icon, View.VISIBLE);
                    views.setImageViewBitmap(R.id.icon, builder.largeIcon);
                } else {
                    views.setViewVisibility(R.id.icon, View.GONE);
                }
            }

            if (builder.contentTitle != null) {
                views.setTextViewText(R.id.title, builder.contentTitle);
            }
            // Stays true only when no content text, info or number is shown, and in that case
            // line3 is hidden at the end.
            boolean fitIn1Line = true;
            if (builder.contentText != null) {
                views.setTextViewText(R.id.text, builder.contentText);
                fitIn1Line = false;
            }
            // The right-side column is shown for a pre-Lollipop large icon, info, a number or a
            // time.
            boolean showLine3 = false;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && builder.largeIcon != null) {
                showLine3 = true;
            }
            // contentInfo takes precedence over number. A number is shown only when above zero,
            // and above the limit from status_bar_notification_info_maxnum the overflow string
            // replaces the digits; otherwise it uses locale grouping, so 1500 within the limit
            // shows as 1,500 in US English.
            if (builder.contentInfo != null) {
                views.setTextViewText(R.id.info, builder.contentInfo);
                views.setViewVisibility(R.id.info, View.VISIBLE);
                showLine3 = true;
                fitIn1Line = false;
            } else if (builder.number > 0) {
                int tooBig = resources.getInteger(R.integer.status_bar_notification_info_maxnum);
                if (builder.number > tooBig) {
                    views.setTextViewText(R.id.info, resources.getString(R.string.status_bar_notification_info_overflow));
                } else {
                    NumberFormat format = NumberFormat.getIntegerInstance();
                    views.setTextViewText(R.id.info, format.format(builder.number));
                }
                views.setViewVisibility(R.id.info, View.VISIBLE);
                showLine3 = true;
                fitIn1Line = false;
            } else {
                views.setViewVisibility(R.id.info, View.GONE);
            }
            boolean hasLine2 = false;
            // On API 16+ the sub text takes R.id.text over from the content text, which moves to
            // text2; without content text, text2 is hidden.
            if (builder.subText != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                views.setTextViewText(R.id.text, builder.subText);
                if (builder.contentText != null) {
                    views.setTextViewText(R.id.text2, builder.contentText);
                    views.setViewVisibility(R.id.text2, View.VISIBLE);
                    hasLine2 = true;
                } else {
                    views.setViewVisibility(R.id.text2, View.GONE);
                }
            }

            // With two lines, the first text view can shrink to the subtext size and line1 loses
            // its padding.
            if (hasLine2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (useSubtextSize) {
                    views.setTextViewTextSize(R.id.text, TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimensionPixelSize(R.dimen.notification_subtext_size));
                }
                views.setViewPadding(R.id.line1, 0, 0, 0, 0);
            }

            // A zero from getWhenIfShown skips both time views.
            if (builder.getWhenIfShown() != 0) {
                if (builder.usesChronometer && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    views.setViewVisibility(R.id.chronometer, View.VISIBLE);
                    // Chronometer bases use elapsedRealtime, so the wall-clock time is shifted by
                    // the clock offset. Example: when = now + 60000 gives base = elapsedRealtime +
                    // 60000.
                    views.setLong(R.id.chronometer, "setBase",
                            builder.getWhenIfShown() + (SystemClock.elapsedRealtime() - System.currentTimeMillis()));
                    views.setBoolean(R.id.chronometer, "setStarted", true);
                } else {
                    views.setViewVisibility(R.id.time, View.VISIBLE);
                    views.setLong(R.id.time, "setTime", builder.getWhenIfShown());
                }
                showLine3 = true;
            }

            // Visibility of the right column and of line3 is set only after every field above has
            // been checked.
            views.setViewVisibility(R.id.right_side, showLine3 ? View.VISIBLE : View.GONE);
            views.setViewVisibility(R.id.line3, fitIn1Line ? View.GONE : View.VISIBLE);

            return views;
        }


        /**
         * Called from build before the platform notification is built.
         */
        public void apply(gs factory) {
        }

        /**
         * A non-null return replaces the notification's content view after build; null keeps the
         * builder's own.
         */
        public RemoteViews makeContentView() {
            return null;
        }

        /**
         * A non-null return replaces bigContentView on API 16+.
         */
        public RemoteViews makeBigContentView() {
            return null;
        }
    }

    public static final class BigTextStyle extends Style {
        private CharSequence bigText;

        public final BigTextStyle setBigText(CharSequence text) {
            bigText = Builder.limitLength(text);
            return this;
        }

        @Override
        public final void apply(gs factory) {
            // Runs only on API 16+. It builds a platform BigTextStyle from factory.dN() with the
            // style's title and text, and adds summaryText only when showSummary is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Notification.BigTextStyle style = new Notification.BigTextStyle(factory.dN())
                        .setBigContentTitle(contentTitle)
                        .bigText(bigText);
                if (showSummary) {
                    style.setSummaryText(summaryText);
                }
            }
        }
    }

    /**
     * Title is capped by limitLength; remote inputs are null and generated replies are allowed by
     * default.
     */
    public static final class Action {
        public int icon;
        public CharSequence title;
        public PendingIntent actionIntent;
        final Bundle extras;
        final gy[] remoteInputs;
        final gy[] dataOnlyRemoteInputs;
        boolean allowGeneratedReplies;

        public Action(int icon, CharSequence text, PendingIntent intent) {
            // Each action gets its own empty extras bundle.
            this(icon, text, intent, new Bundle());
        }

        private Action(int icon, CharSequence text, PendingIntent actionIntent, Bundle bundle) {
            this.icon = icon;
            this.title = Builder.limitLength(text);
            this.actionIntent = actionIntent;
            this.extras = bundle;
            this.remoteInputs = null;
            this.dataOnlyRemoteInputs = null;
            this.allowGeneratedReplies = true;
        }
    }

    /**
     * Setters store values and return this for chaining; nothing reaches a Notification until
     * build.
     */
    public static final class Builder {
        public ArrayList<Action> actions = new ArrayList<>();
        public Notification notification;
        @Deprecated
        public ArrayList<String> people;
        public Context mContext;
        public String channelId;
        public RemoteViews contentView;
        public RemoteViews bigContentView;
        public int defaults;
        /**
         * Read by buildContentView, where values below -1 select the low-priority backgrounds.
         */
        public int priority;
        public PendingIntent contentIntent;
        /**
         * When false, getWhenIfShown returns 0 and buildContentView draws no time.
         */
        public boolean showWhen;
        public Bitmap largeIcon;
        public boolean ongoing;
        public int visibility;
        Notification cachedNotification;
        Bundle extras;
        RemoteViews tickerView;
        RemoteViews headsUpContentView;
        String category;
        String sortKey;
        String key;
        int color;
        boolean groupSummary;
        int groupAlertBehavior;
        boolean usesChronometer;
        boolean localOnly;
        boolean colorized;
        CharSequence[] remoteInputHistory;
        Style style;
        CharSequence contentTitle;
        CharSequence contentText;
        /**
         * Shown in the info slot only when above zero and no contentInfo is set.
         */
        int number;
        CharSequence contentInfo;
        int progress, progressMax;
        boolean progressIndeterminate;
        CharSequence subText;
        PendingIntent fullScreenIntent;
        String shortcutId;
        long timeoutAfter;

        /**
         * The timestamp is taken when the builder is created, not when build runs; audioStreamType
         * starts at -1.
         */
        public Builder(Context context, String channel) {
            this.showWhen = true;
            this.ongoing = false;
            this.visibility = 0;

            this.defaults = 0;
            this.color = 0;
            this.groupAlertBehavior = 0;

            notification = new Notification();

            mContext = context;
            this.channelId = channel;
            this.notification.when = System.currentTimeMillis();
            this.notification.audioStreamType = -1;
            this.priority = 0;
            this.people = new ArrayList<String>();
        }

        @Deprecated
        public Builder(Context context) {
            // Passes a null channel id.
            this(context, null);
        }

        /**
         * Sets the small icon resource of the notification.
         *
         * @param icon A resource ID in the application's package of the drawable to use.
         */
        public final Builder setSmallIcon(int icon) {
            notification.icon = icon;
            return this;
        }

        /**
         * Set the title (first row) of the notification, in a standard notification.
         */
        public final Builder setContentTitle(CharSequence sequence) {
            this.contentTitle = limitLength(sequence);
            return this;
        }

        /**
         * Set the text (second row) of the notification, in a standard notification.
         */
        public final Builder setContentText(CharSequence sequence) {
            this.contentText = limitLength(sequence);
            return this;
        }

        /**
         * Set the progress this notification represents.
         *
         * @param max The maximum value denoting completion.
         */
        public final Builder setProgress(int max, int value) {
            // Neither value is checked against the other, and each call clears the indeterminate
            // flag.
            progressMax = max;
            this.progress = value;
            progressIndeterminate = false;
            return this;
        }

        /**
         * Set the intent sent when the notification is dismissed.
         */
        public final Builder setDeleteIntent(PendingIntent deleteIntent) {
            notification.deleteIntent = deleteIntent;
            return this;
        }

        /**
         * Set the text that is displayed in the status bar when the notification first
         * arrives.
         */
        public final Builder setTicker(CharSequence sequence) {
            notification.tickerText = limitLength(sequence);
            return this;
        }

        public final void setFlag(int mask) {
            // Bits are ORed in, so repeated calls add up and none are cleared; unlike the other
            // setters it returns nothing.
            notification.flags |= mask;
        }

        /**
         * Add an action to this notification.
         *
         * @param icon   Resource ID of a drawable representing the action.
         * @param title  Text describing the action.
         * @param intent {@link PendingIntent} to be fired if the action is invoked.
         */
        public final Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            // Actions keep their call order, and duplicates are kept.
            actions.add(new Action(icon, title, intent));
            return this;
        }

        /**
         * Add a rich notification style to be applied at build time.
         *
         * @param style Object responsible for modifying the notification style.
         */
        public final Builder setStyle(Style newStyle) {
            // Uses the same identity guard as Style.setBuilder; setting null clears only this side
            // of the link.
            if (style != newStyle) {
                style = newStyle;
                if (style != null) {
                    style.setBuilder(this);
                }
            }
            return this;
        }

        /**
         * Combine all of the options that have been set and return a new {@link Notification}
         * object.
         */
        public final Notification build() {
            // gu is built from this builder, and the style is read back through its EQ field.
            gu builder = new gu(this);
            Style styled = builder.EQ.style;
            if (styled != null) {
                // The style is applied before the platform notification is built, so its changes
                // are included.
                styled.apply(builder);
            }
            // Computed before branching but assigned only afterwards, so it overrides any content
            // view a branch sets.
            RemoteViews collapsed = styled != null ? styled.makeContentView() : null;
            Notification notification;
            // On API 26 and up the platform result is used as built, apart from the style
            // overrides at the end.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notification = builder.mBuilder.build();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                notification = builder.mBuilder.build();
                if (builder.EJ != 0) {
                    if (notification.getGroup() != null && (notification.flags & 0x200) != 0 && builder.EJ == 2) {
                        gu.b(notification);
                    }
                    if (notification.getGroup() != null && (notification.flags & 0x200) == 0 && builder.EJ == 1) {
                        gu.b(notification);
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.mBuilder.setExtras(builder.DW);
                notification = builder.mBuilder.build();
                if (builder.EC != null) {
                    notification.contentView = builder.EC;
                }
                if (builder.ED != null) {
                    notification.bigContentView = builder.ED;
                }
                if (builder.EE != null) {
                    notification.headsUpContentView = builder.EE;
                }
                if (builder.EJ != 0) {
                    if (notification.getGroup() != null && (notification.flags & 0x200) != 0 && builder.EJ == 2) {
                        gu.b(notification);
                    }
                    if (notification.getGroup() != null && (notification.flags & 0x200) == 0 && builder.EJ == 1) {
                        gu.b(notification);
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                builder.mBuilder.setExtras(builder.DW);
                notification = builder.mBuilder.build();
                if (builder.EC != null) {
                    notification.contentView = builder.EC;
                }
                if (builder.ED != null) {
                    notification.bigContentView = builder.ED;
                }
                if (builder.EJ != 0) {
                    if (notification.getGroup() != null && (notification.flags & 0x200) != 0 && builder.EJ == 2) {
                        gu.b(notification);
                    }
                    if (notification.getGroup() != null && (notification.flags & 0x200) == 0 && builder.EJ == 1) {
                        gu.b(notification);
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                SparseArray<Bundle> actionExtrasMap = gv.f(builder.ER);
                if (actionExtrasMap != null) {
                    builder.DW.putSparseParcelableArray("android.support.actionExtras", actionExtrasMap);
                }
                builder.mBuilder.setExtras(builder.DW);
                notification = builder.mBuilder.build();
                if (builder.EC != null) {
                    notification.contentView = builder.EC;
                }
                if (builder.ED != null) {
                    notification.bigContentView = builder.ED;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notification = builder.mBuilder.build();
                Bundle v4Extras = getExtras(notification);
                Bundle applyExtras = new Bundle(builder.DW);
                for (String key : builder.DW.keySet()) {
                    if (v4Extras.containsKey(key)) {
                        applyExtras.remove(key);
                    }
                }
                v4Extras.putAll(applyExtras);

                SparseArray<Bundle> actionExtrasMap = gv.f(builder.ER);
                if (actionExtrasMap != null) {
                    getExtras(notification).putSparseParcelableArray(
                            "android.support.actionExtras", actionExtrasMap);
                }
                if (builder.EC != null) {
                    notification.contentView = builder.EC;
                }
                if (builder.ED != null) {
                    notification.bigContentView = builder.ED;
                }
            } else {
                // Below API 16 only the platform builder's getNotification result is used.
                notification = builder.mBuilder.getNotification();
            }
            // A style's content view takes precedence over builder.EQ.contentView; with neither,
            // the view from the branch stays.
            if (collapsed != null) {
                notification.contentView = collapsed;
            } else if (builder.EQ.contentView != null) {
                notification.contentView = builder.EQ.contentView;
            }
            // On API 16+ a non-null big view from the style replaces any big view a branch set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && styled != null) {
                RemoteViews bigContentView = styled.makeBigContentView();
                if (bigContentView != null) {
                    notification.bigContentView = bigContentView;
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && styled != null) {
                getExtras(notification);
            }
            return notification;
        }

        /**
         * null is returned as is. Longer text keeps its first 5120 chars, and text of exactly 5120
         * is returned unchanged.
         */
        protected static CharSequence limitLength(CharSequence sequence) {
            if (sequence == null) return sequence;
            if (sequence.length() > 5 * 1024) {
                return sequence.subSequence(0, 5 * 1024);
            } else {
                return sequence;
            }
        }

        /**
         * A return of 0 tells buildContentView not to show a time.
         */
        public final long getWhenIfShown() {
            return showWhen ? notification.when : 0;
        }
    }
}
