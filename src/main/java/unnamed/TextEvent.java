/*
 * Immutable option item carrying a single piece of text.
 */
package unnamed;

public final class TextEvent implements OptionItem {
   public final CharSequence text;

   public TextEvent(CharSequence text) {
      this.text = text;
   }
}
