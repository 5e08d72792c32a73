/*
 * Holds the pieces of an album or playlist header, each in its own holder that presenters and
 * actions set and views read. AlbumCoverPresenter fills most of them in bind; the action classes
 * later replace menuItem and buttonState as requests start and finish.
 */
package unnamed;

public final class HeaderState {
    public final ValueHolder<HasImageObject> albumData = new ValueHolder<>(null);
    public final ValueHolder<HeaderInfo> headerData = new ValueHolder<>(null);
    public final ValueHolder<CharSequence> info = new ValueHolder<>(null);
    public final ValueHolder<SafePair<CharSequence, Action>> subtitle = new ValueHolder<>(null);
    public final ValueHolder<CharSequence> description = new ValueHolder<>(null);
    /**
     * Label, current followed flag and toggle action; null means no subscription item.
     */
    public final ValueHolder<Triple<CharSequence, Boolean, Action>> menuItem = new ValueHolder<>(null);
    /**
     * Button type with its tap action; the action is null for HIDDEN and LOADING.
     */
    public final ValueHolder<SafePair<ButtonType, Action>> buttonState = new ValueHolder<>(null);
    /**
     * Starts as not loading, with no action.
     */
    public final ObservableValue<SafePair<Boolean, Action>> loadingState = new ObservableValue<>(new SafePair<>(false, null));

    public static final class HeaderInfo {
        public final CharSequence title;
        public final CharSequence subtitle;
        public final boolean enabled;

        /**
         * AlbumCoverPresenter passes album.isExplicit() as enabled.
         */
        public HeaderInfo(CharSequence title, CharSequence subtitle, boolean enabled) {
            this.title = title;
            this.subtitle = subtitle;
            this.enabled = enabled;
        }

        /**
         * Header with no subtitle.
         */
        public HeaderInfo(CharSequence title, boolean enabled) {
            this.title = title;
            subtitle = null;
            this.enabled = enabled;
        }
    }

    // shown: whether the button is visible; loader: whether it shows a progress state
    public enum ButtonType {
        /**
         * Only HIDDEN is not shown and only LOADING draws a progress state; CANCEL has the same
         * flags as BUTTON, so HeaderStateBinder draws the two alike.
         */
        HIDDEN(false, false), BUTTON(true, false), LOADING(true, true), CANCEL(true, false);

        public final boolean shown;
        public final boolean loader;

        ButtonType(boolean shown, boolean loader) {
            this.shown = shown;
            this.loader = loader;
        }
    }
}
