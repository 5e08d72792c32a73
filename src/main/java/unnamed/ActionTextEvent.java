/*
 * Immutable option item pairing display text and a message id with an lyp action, all fixed at
 * construction.
 */
package unnamed;

public final class ActionTextEvent implements OptionItem {
   public final String text;
   public final int messageId;
   public final lyp action;

   public ActionTextEvent(String text, int messageId, lyp action) {
      this.text = text;
      this.messageId = messageId;
      this.action = action;
   }
}
