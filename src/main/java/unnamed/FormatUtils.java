/*
 * Static helpers that turn prices, durations, counts, timestamps, file sizes and server-provided
 * dialog texts into display strings, mostly through Android string resources. Plural word choice
 * is centralised in PluralForm.forCount, which formatTrackCount, formatRelativeTime, minutesWord,
 * daysWord and formatDurationWords all use to pick one of three resources. Dates go through four
 * shared static formatters. linkifyMentions builds a styled Spannable whose mention spans report a
 * rewritten id to a caller-supplied consumer. The dialog helpers prefer text held in a Setting and
 * fall back to resource ids.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.view.View;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FormatUtils {
    /**
     * Matches "[id123|text]" or "[club45|text]". Group 2 is the kind, group 3 the digits and group
     * 4 the display text, which cannot contain ']'.
     */
    private static final Pattern MENTION_PATTERN = Pattern.compile("(\\[)(club|id)(\\d+)\\|([^]]+)(\\])");
    /**
     * Built once and shared. YEAR_DATE_FORMAT and DAY_MONTH_FORMAT, each paired with TIME_FORMAT,
     * serve formatRelativeTime, and COMMA_DATE_FORMAT serves formatDate. The three date patterns
     * get a ru-RU Locale through h; TIME_FORMAT gets none.
     */
    private static final lmp YEAR_DATE_FORMAT = lmo.kq("d MMMM YYYY").h(new Locale("ru", "RU", ""));
    private static final lmp COMMA_DATE_FORMAT = lmo.kq("d MMMM, YYYY").h(new Locale("ru", "RU", ""));
    private static final lmp DAY_MONTH_FORMAT = lmo.kq("d MMMM").h(new Locale("ru", "RU", ""));
    private static final lmp TIME_FORMAT = lmo.kq("HH:mm");

    /**
     * The amount is divided by one million and printed with at most two decimals and no trailing
     * zeros. For example, 149000000 becomes "149" and 99990000 becomes "99.99". Listed currency
     * codes go into their own resource string with that number as the argument. Any other code
     * gives "number code", e.g. "12.5 EUR".
     */
    public static String formatPrice(Sku price, Context context) {
        String priceText = new DecimalFormat("#.##").format(price.detailedPrice.amount / 1e6);
        switch (price.detailedPrice.currency) {
            case "AMD":
                return context.getString(R.string.format_price_real, priceText);
            case "AZM":
                return context.getString(R.string.format_price_azn, priceText);
            case "BYR":
                return context.getString(R.string.format_price_byn, priceText);
            case "GEL":
                return context.getString(R.string.format_price_gel, priceText);
            case "KZT":
                return context.getString(R.string.format_price_kzt, priceText);
            case "KGS":
                return context.getString(R.string.format_price_kgs, priceText);
            case "RUB":
                return context.getString(R.string.format_price_rub, priceText);
            case "TMT":
                return context.getString(R.string.format_price_tmt, priceText);
            case "TJS":
                return context.getString(R.string.format_price_tjs, priceText);
            case "UZS":
                return context.getString(R.string.format_price_uzs, priceText);
            case "UAH":
                return context.getString(R.string.format_price_uah, priceText);
            case "MDL":
                return context.getString(R.string.format_price_mdl, priceText);
            case "USD":
                return context.getString(R.string.format_price_usd, priceText);
            default:
                return priceText + " " + price.detailedPrice.currency;
        }
    }

    /**
     * Pads n with leading zeros so it has as many digits as max, using floored log10 values. For
     * example, n 5 and max 60 give 1 - 0 = 1 zero, so "05". A max of 0 appends nothing and returns
     * false, which callers use to drop the column. An n of 0 yields log10 of negative infinity,
     * which casts to Integer.MIN_VALUE. The subtraction then overflows to a negative, so only "0"
     * is written.
     */
    private static boolean appendPadded(StringBuilder sb, int n, int max) {
        if (max == 0) {
            return false;
        }
        int missingWidth = (int) Math.log10(max) - (int) Math.log10(n);
        for (int i = 0; i < missingWidth; i++) {
            sb.append('0');
        }
        sb.append(n);
        return true;
    }

    public static Spanned fromHtml(String html) {
        // API 24 and above use the flags overload with 0; older releases use the single-argument
        // form.
        return Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(html, 0) : Html.fromHtml(html);
    }

    /**
     * Hashes the UTF-8 bytes and reads the digest as a non-negative BigInteger (signum 1).
     * BigInteger drops leading zeros, so the hex text is left-padded back to 32 digits, the length
     * of a 16-byte digest. For example, a digest starting with 0x0a renders as 31 digits and gains
     * one '0'.
     */
    public static String md5(String s) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            BigInteger number = new BigInteger(1, messageDigest.digest(ActionUtils.toUtf8Bytes(s)));
            StringBuilder hexString = new StringBuilder(number.toString(16));

            while (hexString.length() < 32) {
                hexString.insert(0, '0');
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            return "Can't find SHA-256 algorithm";
        }
    }

    /**
     * Using the duration as its own range means the hour column appears only from 3600 seconds up.
     */
    public static String formatDuration(int durationInSeconds) {
        return formatDurationRange(durationInSeconds, durationInSeconds);
    }

    /**
     * Formats durationSec with column widths taken from maxRangeSec, so labels in one range line
     * up. For example, (65, 65) gives "1:05", (65, 600) gives "01:05", (5, 600) gives "0:05", (30,
     * 30) gives "0:30" and (3725, 3725) gives "1:02:05".
     */
    public static String formatDurationRange(int durationSec, int maxRangeSec) {
        StringBuilder sb = new StringBuilder();

        int hours = durationSec / 3600;
        int maxHours = maxRangeSec / 3600;

        boolean needHours = appendPadded(sb, hours, maxHours);

        int minutes = (durationSec / 60) % 60;
        int maxMinutes = (maxRangeSec / 60) % 60;

        int seconds = durationSec % 60;

        if (needHours) {
            sb.append(':');
            // appendPadded writes a lone "0" for zero minutes (see its n of 0 case), so the second
            // digit is added here to keep "1:00:05" two-digit.
            if (minutes == 0) {
                sb.append('0');
            }
        }

        // With hours shown, minutes are padded against 60, giving two digits. Otherwise they are
        // padded to the width of maxMinutes, which is (max / 60) % 60.
        if (appendPadded(sb, minutes, needHours ? 60 : maxMinutes)) {
            sb.append(':');
        } else {
            // When the range is under a minute, maxMinutes is 0 and the minutes column becomes a
            // fixed "0:".
            sb.append("0:");
        }

        // Seconds always take two digits.
        if (seconds < 10) {
            sb.append('0');
        }
        sb.append(seconds);

        return sb.toString();
    }

    /**
     * A null or empty album name gives the artist title alone; otherwise the two are joined with
     * an em dash.
     */
    public static String artistAndAlbum(Track track) {
        if (TextUtils.isEmpty(track.albumName)) {
            return track.artistTitle;
        }
        return track.artistTitle + " — " + track.albumName;
    }

    public static String getVersionLabel(Context context) {
        // Uses the same version literal as AnalyticsInfo.appVersion and buildDebugInfo.
        return String.format(context.getString(R.string.version_name_format), "4.2.4436");
    }

    /**
     * Fills debug_info_format with, in this order: version, OS release, the account's prefixed id
     * (null without an account), the current Date string, install id, manufacturer and model. The
     * resource placeholders must follow this order. The install id is empty unless
     * InstallIdStore.isCrashlyticsInitialized() returns true.
     */
    public static String buildDebugInfo(BaseApiActivity activity) {
        SocialAccount account = activity.getComponent().dataComponent.prefsStore.userSetting.get();
        InstallIdStore installIdStore = activity.getComponent().remoteTextsStore;
        String installId = InstallIdStore.isCrashlyticsInitialized()
                ? installIdStore.installIdStore.get()
                : "";
        return String.format(
                activity.getString(R.string.debug_info_format),
                "4.2.4436",
                Build.VERSION.RELEASE,
                account == null ? null : account.getPrefixedId(),
                new Date().toString(),
                installId,
                Build.MANUFACTURER,
                Build.MODEL
        );
    }

    /**
     * Zero and negative counts both give zero_tracks. Other counts give "count word", e.g. 21
     * picks number_track_one, 3 picks number_track_few, and 11 or 25 pick number_track_many.
     */
    public static String formatTrackCount(Context context, int trackCount) {
        if (trackCount <= 0) {
            return context.getString(R.string.zero_tracks);
        }

        String result = trackCount + " ";

        switch (PluralForm.forCount(trackCount)) {
            case ONE:
                result += context.getString(R.string.number_track_one);
                break;
            case FEW:
                result += context.getString(R.string.number_track_few);
                break;
            case MULTIPLE:
                result += context.getString(R.string.number_track_many);
                break;
            default:
                Logger.error("Can't get word form for " + trackCount + " tracks");
                result = String.valueOf(trackCount);
        }

        return result;
    }

    /**
     * Takes seconds since the epoch. A date in another year shows full date and time. A date with
     * an ark() gap under 2 and at most 48 hours from lkh.a goes to the recent branch. Anything
     * else shows day, month and time. Within the recent branch, a different ark() shows the time
     * only. The same ark() picks the largest unit: at least 60 minutes gives floored hours, e.g.
     * 95 minutes gives "1" and hour_singular; at least 60 seconds gives whole minutes; 30 to 59
     * seconds gives the seconds count; under 30 gives a fixed text. Every counted case fills
     * no_less_than_one_hour_before with the number and its word.
     */
    public static String formatRelativeTime(Context context, long timestampInSeconds) {
        ljz date = new ljz(TimeUnit.SECONDS.toMillis(timestampInSeconds));
        ljz now = ljz.apY();

        if (date.getYear() != now.getYear()) {
            return context.getString(R.string.higher_than_year_date, YEAR_DATE_FORMAT.c(date), TIME_FORMAT.c(date));
        }
        if (now.ark() - date.ark() < 2 && lkh.a(date, now).getHours() <= 48) {
            if (date.ark() != now.ark()) {
                return context.getString(R.string.within_two_days_before, TIME_FORMAT.c(date));
            }

            int mins = lkm.b(date, now).getMinutes();
            if (mins >= 60) {

                // Floors to whole hours, so 119 minutes still counts as 1.
                int hours = (int) TimeUnit.MINUTES.toHours(mins);
                String hoursString;
                switch (PluralForm.forCount(hours)) {
                    case ONE:
                        hoursString = context.getString(R.string.hour_singular);
                        break;
                    case FEW:
                        hoursString = context.getString(R.string.hours_nominal_plural);
                        break;
                    case MULTIPLE:
                        hoursString = context.getString(R.string.hours_plural);
                        break;
                    default:
                        Logger.error("Can't get word form for " + hours + " hours");
                        hoursString = String.valueOf(hours);
                }
                return context.getString(R.string.no_less_than_one_hour_before, String.valueOf(hours), hoursString);

            } else {

                int secs = lkv.c(date, now).getSeconds();
                if (secs >= 60) {

                    // Floors to whole minutes; for example, 150 seconds gives 2, which minutesWord
                    // maps to minutes_nominal_plural.
                    int minutes = (int) TimeUnit.SECONDS.toMinutes(secs);
                    String minutesString = minutesWord(context, minutes);
                    return context.getString(R.string.no_less_than_one_hour_before, String.valueOf(minutes), minutesString);

                } else {

                    if (secs >= 30) {
                        String secsString;
                        // Only 30 to 59 reach this switch; for example, 42 is FEW and 45 is
                        // MULTIPLE.
                        switch (PluralForm.forCount(secs)) {
                            case ONE:
                                secsString = context.getString(R.string.less_than_30_secs_ago_one);
                                break;
                            case FEW:
                                secsString = context.getString(R.string.less_than_30_secs_ago_few);
                                break;
                            case MULTIPLE:
                                secsString = context.getString(R.string.less_than_30_secs_ago_many);
                                break;
                            default:
                                Logger.error("Can't get word form for " + secs + " seconds");
                                secsString = String.valueOf(secs);
                        }
                        return context.getString(R.string.no_less_than_one_hour_before, String.valueOf(secs), secsString);

                    } else {
                        return context.getString(R.string.less_than_30_secs_ago);
                    }
                }
            }
        } else {
            return context.getString(R.string.lower_than_number_date, DAY_MONTH_FORMAT.c(date), TIME_FORMAT.c(date));
        }
    }

    public static String formatDate(long timestampInSeconds) {
        // Converts seconds to milliseconds before formatting with COMMA_DATE_FORMAT.
        ljz date = new ljz(TimeUnit.SECONDS.toMillis(timestampInSeconds));
        return COMMA_DATE_FORMAT.c(date);
    }

    /**
     * Returns only the word, without the number; for example, 1 gives minute_singular, 22 gives
     * minutes_nominal_plural and 12 gives minutes_plural.
     */
    public static String minutesWord(Context context, int minutes) {
        String minutesString;
        switch (PluralForm.forCount(minutes)) {
            case ONE:
                minutesString = context.getString(R.string.minute_singular);
                break;
            case FEW:
                minutesString = context.getString(R.string.minutes_nominal_plural);
                break;
            case MULTIPLE:
                minutesString = context.getString(R.string.minutes_plural);
                break;
            default:
                Logger.error("Can't get word form for " + minutes + " minutes");
                minutesString = String.valueOf(minutes);
        }
        return minutesString;
    }

    /**
     * Same choice for days; for example, 5 gives days_plural and 21 gives day_singular.
     */
    public static String daysWord(Context context, int days) {
        String daysString;
        switch (PluralForm.forCount(days)) {
            case ONE:
                daysString = context.getString(R.string.day_singular);
                break;
            case FEW:
                daysString = context.getString(R.string.days_nominal_plural);
                break;
            case MULTIPLE:
                daysString = context.getString(R.string.days_plural);
                break;
            default:
                Logger.error("Can't get word form for " + days + " days");
                daysString = String.valueOf(days);
        }
        return daysString;
    }

    /**
     * First, Linkify adds URLSpans for web URLs and e-mail addresses, and each one gets an
     * UnderlineSpan over the same range that turns underlining off. Then each mention is replaced
     * by its display text carrying a ClickableSpan, drawn in the theme color without underline. A
     * click passes the id with "id" turned into "vk" and "club" into "vk-". For example,
     * "[id123|text]" gives "vk123" and "[club45|text]" gives "vk-45".
     */
    public static Spannable linkifyMentions(BaseApiActivity activity, String text, final lyq<String> clickConsumer) {
        SpannableStringBuilder processedText = new SpannableStringBuilder(text);
        final Matcher matcher = MENTION_PATTERN.matcher(processedText);
        final int linkColor = ThemeUtils.getThemeColor(activity);

        Linkify.addLinks(processedText, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);

        for (URLSpan span : processedText.getSpans(0, processedText.length(), URLSpan.class)) {
            UnderlineSpan underlineSpan = new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint tp) {
                    tp.setUnderlineText(false);
                }
            };
            processedText.setSpan(underlineSpan,
                    processedText.getSpanStart(span),
                    processedText.getSpanEnd(span), 0);
        }

        while (matcher.find()) {
            SpannableString mention = new SpannableString(matcher.group(4));
            ClickableSpan span = new ClickableSpan() {
                // This initializer runs when the span is created, before the replacement and
                // reset, so the captured id belongs to this match.
                final String id = matcher.group(2) + matcher.group(3);

                @Override
                public void onClick(View widget) {
                    clickConsumer.bK(id
                            .replace("id", "vk")
                            .replace("club", "vk-"));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(linkColor);
                    ds.setUnderlineText(false);
                }
            };
            mention.setSpan(span, 0, mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The replacement changes the text length and therefore the offsets, so the matcher is
            // reset and scans again from the start of the edited text.
            processedText.replace(matcher.start(), matcher.end(), mention);
            matcher.reset(processedText);
        }

        return processedText;
    }

    /**
     * Without a messageType, the dialog formats its own text; otherwise the Setting's messages are
     * consulted first.
     */
    public static String getMessageText(DialogType dialogMessage, Context context, Setting<String, KeyedItemsHolder, String> messagesFlag) {
        return dialogMessage.messageType == null
                ? dialogMessage.formatText(context)
                : getMessageForType(context, messagesFlag, dialogMessage.messageType);
    }

    /**
     * Looks up the message by messageKey in the Setting's items; null items, empty items or a
     * missing key give null. A null or empty message falls back to messageResId.
     * messagesFlag.get() must not return null.
     */
    public static String getMessageForType(Context context, Setting<String, KeyedItemsHolder, String> messagesFlag, MessageType messageType) {
        KeyedItemsHolder messages = messagesFlag.get();
        String messageForType = messages.items == null || messages.items.isEmpty()
                || !messages.items.containsKey(messageType.messageKey)
                ? null
                : messages.items.get(messageType.messageKey).message;

        return TextUtils.isEmpty(messageForType)
                ? context.getString(messageType.messageResId)
                : messageForType;
    }

    /**
     * Follows the same lookup for the title, then falls back to titleResId. It returns null when
     * that id is null too. Without a messageType, the dialog formats its own title.
     */
    public static String getMessageTitle(DialogType dialogMessage, Context context, Setting<String, KeyedItemsHolder, String> messagesFlag) {
        if (dialogMessage.messageType != null) {
            MessageType messageType = dialogMessage.messageType;
            KeyedItemsHolder messages = messagesFlag.get();
            String title = messages.items == null || messages.items.isEmpty()
                    || !messages.items.containsKey(messageType.messageKey)
                    ? null
                    : messages.items.get(messageType.messageKey).title;
            if (!TextUtils.isEmpty(title)) {
                return title;
            }
            if (messageType.titleResId == null) {
                return null;
            }
            return context.getString(messageType.titleResId);
        } else {
            return dialogMessage.formatTitle(context);
        }
    }

    /**
     * Picks the largest whole unit and floors the value: 3600 seconds and up gives hours, 60 and
     * up gives minutes, anything lower gives seconds. For example, 7300 gives "2" with
     * hours_nominal_plural, 90 gives "1" with minute_singular, and 0 gives "0" with the many-form
     * seconds word. The rows of words are indexed by unit, and the columns by the ONE, FEW,
     * MULTIPLE order of idx.
     */
    public static String formatDurationWords(Context context, int durationInSeconds) {
        int[][] words = new int[][]{
                {R.string.hour_singular, R.string.hours_nominal_plural, R.string.hours_plural},
                {R.string.minute_singular, R.string.minutes_nominal_plural, R.string.minutes_plural},
                {R.string.less_than_30_secs_ago_one, R.string.less_than_30_secs_ago_few, R.string.less_than_30_secs_ago_many}
        };

        long hours = TimeUnit.HOURS.toSeconds(1);
        long minutes = TimeUnit.MINUTES.toSeconds(1);

        int unit, value;
        if (durationInSeconds >= hours) {
            unit = 0;
            value = durationInSeconds / (int) (hours);
        } else if (durationInSeconds >= minutes) {
            unit = 1;
            value = durationInSeconds / (int) (minutes);
        } else {
            unit = 2;
            value = durationInSeconds;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(value).append(' ');

        int idx;
        switch (PluralForm.forCount(value)) {
            case ONE:
                idx = 0;
                break;
            case FEW:
                idx = 1;
                break;
            case MULTIPLE:
                idx = 2;
                break;
            default:
                Logger.error("Can't get word form for " + value + " value");
                idx = 0;
        }
        sb.append(context.getString(words[unit][idx]));

        return sb.toString();
    }

    enum PluralForm {
        ONE, FEW, MULTIPLE;

        /**
         * Counts ending in 10 to 19 are MULTIPLE (11, 112). Otherwise a last digit of 1 is ONE (1,
         * 21, 101), 2 to 4 is FEW (3, 22), and everything else is MULTIPLE (0, 5, 25). Java's
         * remainder keeps the sign, so negative counts such as -1 fall through to MULTIPLE.
         */
        public static PluralForm forCount(int count) {
            if (count % 100 >= 10 && count % 100 <= 19) {
                return MULTIPLE;
            } else if (count % 10 == 1) {
                return ONE;
            } else if (count % 10 >= 2 && count % 10 <= 4) {
                return FEW;
            } else {
                return MULTIPLE;
            }
        }
    }

    /**
     * Negative input is logged and clamped to 0. Minutes do not wrap into hours, so 3725 gives
     * "62:05". Locale.US keeps the digits ASCII.
     */
    public static String formatClock(int seconds) {
        if (seconds < 0) {
            Logger.error("Seconds must be positive or zero");
        }
        seconds = Math.max(0, seconds);
        final int minutesPart = seconds / 60;
        final int secondsPart = seconds % 60;

        return String.format(Locale.US, "%02d:%02d", minutesPart, secondsPart);
    }

    /**
     * Uses 1024-based thresholds. Below 1 GiB the value is floored by integer division, so 1536
     * bytes gives "1 КБ". From 1 GiB on, one decimal is shown with a US dot, e.g. 1610612736 gives
     * "1.5 ГБ".
     */
    public static String formatFileSize(long fileSize) {
        if (fileSize < 1024) {
            return String.format(Locale.US, "%d Б", fileSize);
        }

        if (fileSize < 1048576) {
            return String.format(Locale.US, "%d КБ", fileSize / 1024);
        }

        if (fileSize < 1073741824) {
            return String.format(Locale.US, "%d МБ", fileSize / 1048576);
        }

        return new DecimalFormat(
                "#.# ГБ",
                new DecimalFormatSymbols(Locale.US)
        ).format(((float) fileSize) / 1073741824);
    }

    /**
     * A 0 gives "no time". Any other value is multiplied by 1000 before building the Date, so it
     * is read as seconds since the epoch.
     */
    public static String formatTimestamp(long millis) {
        if (millis == 0) {
            return "no time";
        }

        return DateFormat.format("yyyy-MM-dd hh:mm:ss zzz", new Date(millis * 1000)).toString();
    }

    /**
     * Strips only trailing '\n' characters, not '\r' or spaces; for example, "ab\n\n" becomes
     * "ab". Input with nothing to trim, including empty input, is returned as the same instance.
     * Input made entirely of newlines yields an empty subsequence.
     */
    public static CharSequence trimTrailingNewlines(CharSequence sequence) {
        int actualEnd = sequence.length() - 1;
        while (actualEnd >= 0 && sequence.charAt(actualEnd) == '\n') {
            actualEnd--;
        }
        int end = actualEnd + 1;
        if (end == sequence.length()) {
            return sequence;
        } else {
            return sequence.subSequence(0, end);
        }
    }

    /**
     * Genres are joined with ", ", and the year is appended with a comma only if genres came
     * first. For example, [Rock, Pop] and 2001 give "Rock, Pop, 2001"; no genres and 2001 give
     * "2001".
     */
    public static String genresAndYear(Album album) {
        StringBuilder result = new StringBuilder();
        result.append(TextUtils.join(", ", album.genres));
        if (album.releaseYear != null) {
            if (result.length() != 0) {
                result.append(", ");
            }
            result.append(album.releaseYear);
        }
        return result.toString();
    }

    /**
     * Only null is replaced; an empty string is returned unchanged.
     */
    public static String orPlaceholder(String text, Context context) {
        return text == null
                ? context.getString(R.string.no_info_placeholder)
                : text;
    }

    /**
     * The positive button always resolves positiveStringId. The negative button gives null when
     * negativeStringId is null.
     */
    public static String getButtonText(DialogType dialogMessage, Context context, boolean isPositive) {
        return isPositive
                ? context.getString(dialogMessage.positiveStringId)
                : dialogMessage.negativeStringId == null
                ? null
                : context.getString(dialogMessage.negativeStringId);
    }
}
