/*
 * When bK is called, disables the given holder's action button and ignores the argument.
 */
package unnamed;

final class ButtonDisabler<T> implements lyq {
    final ProjectActionHolder holder;

    ButtonDisabler(ProjectActionHolder projectActionHolder) {
        holder = projectActionHolder;
    }

    @Override
    public final void bK(Object obj) {
        holder.actionButton.setEnabled(false);
    }
}
