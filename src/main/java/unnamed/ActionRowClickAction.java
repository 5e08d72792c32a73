/*
 * Click action for an action-text row: it calls the row holder's onDone callback first, then the
 * event's own action, which is skipped when it is null.
 */
package unnamed;

final class ActionRowClickAction implements lyp {

    private final ActionRowViewHolder holder;
    private final ActionTextEvent info;

    ActionRowClickAction(ActionRowViewHolder holder, ActionTextEvent info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public final void WC() {
        ActionTextEvent data = this.info;
        holder.onDone.WC();
        if (data.action != null) {
            data.action.WC();
        }
    }

}
