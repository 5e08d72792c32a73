package unnamed;

/**
 * Carries text, a message id and an action. ActionTextToggleEvent adds a dismissOnTap flag.
 */
public final class ActionTextEvent implements OptionItem {
   public final String text;
   public final int messageId;
   public final Action action;

   public ActionTextEvent(String text, int messageId, Action action) {
      this.text = text;
      this.messageId = messageId;
      this.action = action;
   }
}
