/*
 * Casts the value given to bK to Throwable and shows it through the holder activity's showError;
 * any other type throws ClassCastException.
 */
package unnamed;

final class SubscribeErrorHandler<T> implements lyq {
    final ProjectActionHolder holder;

    SubscribeErrorHandler(ProjectActionHolder projectActionHolder) {
        holder = projectActionHolder;
    }

    @Override
    public final void bK(Object obj) {
        Throwable th = (Throwable) obj;
        holder.activity.showError(th);
    }
}
