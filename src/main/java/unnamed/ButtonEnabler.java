/*
 * When WC is called, enables the given holder's action button again; SubscribeClickListener pairs
 * it with ButtonDisabler.
 */
package unnamed;

final class ButtonEnabler implements lyp {
    final ProjectActionHolder holder;

    ButtonEnabler(ProjectActionHolder projectActionHolder) {
        holder = projectActionHolder;
    }

    @Override
    public final void WC() {
        holder.actionButton.setEnabled(true);
    }
}
