/*
 * Ignores its input and fails with the error captured at construction, so callers see the original
 * failure.
 */
package unnamed;

final class RethrowError<T, R> implements RxFunction {
   final Throwable $t;

   @Override
   public final Object apply(Object o) {
      return SingleTask.error(this.$t);
   }

   RethrowError(Throwable error) {
      this.$t = error;
   }
}
