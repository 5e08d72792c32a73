/*
 * Immutable option item carrying text, a message id and an Action, plus a dismissOnTap flag; every
 * field is final and set only by the constructor.
 */
package unnamed;

public final class ActionTextToggleEvent implements OptionItem {
   public final String text;
   public final int messageId;
   public final Action action;
   public final boolean dismissOnTap;

   public ActionTextToggleEvent(String text, int messageId, Action action, boolean dismissOnTap) {
      this.text = text;
      this.messageId = messageId;
      this.action = action;
      this.dismissOnTap = dismissOnTap;
   }
}
