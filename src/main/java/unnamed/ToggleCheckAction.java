/*
 * Flips the checked state of the holder's checkbox. An OnCheckedChangeListener on that box then
 * fires just as it would for a tap.
 */
package unnamed;

final class ToggleCheckAction implements Action {

    private final SelectableTrackAdapter.SelectableTrackViewHolder holder;

    @Override
    public final void run() {
        holder.checkBox.setChecked(!holder.checkBox.isChecked());
    }

    ToggleCheckAction(SelectableTrackAdapter.SelectableTrackViewHolder holder) {
        this.holder = holder;
    }
}
