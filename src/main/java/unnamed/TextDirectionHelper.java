/*
 * Text direction rules that decide whether a character sequence reads right to left. Each rule is
 * a BaseDirectionHeuristic: matches checks its arguments and asks its DirectionEstimator about the
 * first count characters. It falls back to the rule's own isRtl value when there is no estimator
 * or the estimate is unknown. One estimator takes the first strong character, while the other
 * scans for a preferred direction. The public constants pair these estimators with fixed or
 * locale-based fallbacks.
 */
package unnamed;

import android.support.v4.text.TextUtilsCompat;

import java.util.Locale;

/**
 * Text direction heuristics for character sequences.
 */
public final class TextDirectionHelper {
    /**
     * With no estimator this rule is always false, whatever the text.
     */
    public static final TextMatcher LTR =
            new ConstantDirectionality(null, false);
    /**
     * With no estimator this rule is always true.
     */
    public static final TextMatcher RTL =
            new ConstantDirectionality(null, true);
    /**
     * The first strong character decides, and the result is false when none is found.
     */
    public static final TextMatcher LOCALE_LTR =
            new ConstantDirectionality(FirstStrongDirectionEstimator.INSTANCE, false);
    /**
     * The first strong character decides, and the result is true when none is found.
     */
    public static final TextMatcher LOCALE_RTL =
            new ConstantDirectionality(FirstStrongDirectionEstimator.INSTANCE, true);
    /**
     * Any right-to-left character makes the result true; otherwise it is false, including when
     * only left-to-right characters are found.
     */
    public static final TextMatcher FIRST_STRONG_LTR =
            new ConstantDirectionality(AnyStrongDirectionEstimator.RTL_INSTANCE, false);
    /**
     * With no estimator, the result is the default locale's layout direction, read on each call.
     */
    public static final TextMatcher LOCALE_FIRST_STRONG = LocaleDirectionality.INSTANCE;

    /**
     * Plain classification: only the two right-to-left classes and the left-to-right class count
     * as strong, while embeddings, overrides and everything else give 2.
     */
    static int classifyDirectionality(int dir) {
        switch (dir) {
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return 0;
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return 1;
            default:
                return 2;
        }
    }

    /**
     * Like classifyDirectionality, but it also counts embedding and override marks; for example, a
     * left-to-right override gives 1 and a right-to-left embedding gives 0.
     */
    static int classifyFirstStrongDirectionality(int dir) {
        switch (dir) {
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return 0;
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return 1;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return 0;
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return 1;
            default:
                return 2;
        }
    }

    // Results: 0 is right-to-left, 1 is left-to-right, 2 is unknown.
    interface DirectionEstimator {

        /**
         * Looks only at the first count characters; matches has already checked that count is not
         * negative and does not exceed the text length.
         */
        int estimateDirection(CharSequence text, int count);

    }

    static final class FirstStrongDirectionEstimator implements DirectionEstimator {

        static final FirstStrongDirectionEstimator INSTANCE =
                new FirstStrongDirectionEstimator();

        private FirstStrongDirectionEstimator() {
        }

        @Override
        public final int estimateDirection(CharSequence text, int count) {
            // Starts as unknown and stops at the first character that classifies as 0 or 1; for
            // example, a digit followed by a Hebrew letter gives 0, and a count of 0 gives 2.
            int result = 2;
            for (int index = 0, len = count;
                    index < len && result == 2; index++) {
                result = classifyFirstStrongDirectionality(Character.getDirectionality(text.charAt(index)));
            }
            return result;
        }
    }

    static final class AnyStrongDirectionEstimator implements DirectionEstimator {

        /**
         * Returns 0 as soon as a right-to-left character appears.
         */
        static final AnyStrongDirectionEstimator RTL_INSTANCE =
                new AnyStrongDirectionEstimator(true);
        /**
         * Returns 1 as soon as a left-to-right character appears.
         */
        static final AnyStrongDirectionEstimator LTR_INSTANCE =
                new AnyStrongDirectionEstimator(false);

        private final boolean rtlPreferred;

        private AnyStrongDirectionEstimator(boolean rtlPreferred) {
            this.rtlPreferred = rtlPreferred;
        }

        @Override
        public final int estimateDirection(CharSequence text, int count) {
            // Records whether a strong character of the non-preferred direction was seen, so that
            // the result is not 2.
            boolean hasStrong = false;
            int dir;
            for (int index = 0, len = count; index < len; ++index) {
                dir = classifyDirectionality(Character.getDirectionality(text.charAt(index)));
                switch (dir) {
                    case 0:
                        if (rtlPreferred) {
                            return 0;
                        }
                        hasStrong = true;
                        break;
                    case 1:
                        if (!rtlPreferred) {
                            return 1;
                        }
                        hasStrong = true;
                        break;
                    case 2:
                    default:
                        break;
                }
            }

            if (hasStrong) {
                // only the direction that was not looked for has been found
                return rtlPreferred ? 1 : 0;
            }
            // No strong character was in the range, which also covers a count of 0.
            return 2;
        }
    }

    static final class LocaleDirectionality extends BaseDirectionHeuristic {
        static final LocaleDirectionality INSTANCE = new LocaleDirectionality();

        LocaleDirectionality() {
            super(null);
        }

        @Override
        protected final boolean isRtl() {
            // 1 is the right-to-left layout direction
            return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                    == 1;
        }
    }

    /**
     * Rule whose fallback direction is fixed at construction.
     */
    static final class ConstantDirectionality extends BaseDirectionHeuristic {

        private final boolean rtl;

        ConstantDirectionality(DirectionEstimator estimator, boolean rtl) {
            super(estimator);
            this.rtl = rtl;
        }

        @Override
        protected final boolean isRtl() {
            return rtl;
        }
    }

    /**
     * Shared base for every rule; the estimator may be null.
     */
    abstract static class BaseDirectionHeuristic implements TextMatcher {
        private final DirectionEstimator estimator;

        BaseDirectionHeuristic(DirectionEstimator estimator) {
            this.estimator = estimator;
        }

        protected abstract boolean isRtl();

        @Override
        public final boolean matches(CharSequence text, int count) {
            // Rejects null text, a negative count, or a count past the end of the text, such as a
            // count of 5 on a 4-character text.
            if (text == null || count
                    < 0 || text.length() - count < 0) {
                throw new IllegalArgumentException();
            }

            if (estimator == null) {
                // When estimator is null, use the static default value.
                return isRtl();
            }
            final int result = estimator.estimateDirection(text, count);
            // An unknown estimate falls back to the rule's own default.
            if (result == 2) {
                return isRtl();
            }
            // Of the remaining estimates, 0 means right to left and gives true, and 1 gives false.
            return result == 0;
        }
    }
}
