/*
 * Click action for an action-text row with an icon: it calls the holder's onDone first, then the
 * toggle event's action, which is skipped when it is null.
 */
package unnamed;

final class ActionRowWithIconClickAction implements lyp {

    private final ActionRowWithIconViewHolder holder;
    private final ActionTextToggleEvent info;

    ActionRowWithIconClickAction(ActionRowWithIconViewHolder holder, ActionTextToggleEvent info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public final void WC() {
        ActionTextToggleEvent data = this.info;
        holder.onDone.WC();
        if (data.action != null) {
            data.action.WC();
        }
    }

}
