/*
 * Predicate that is true only for the DownloadingProgress.EMPTY instance, compared by reference
 * rather than with equals.
 */
package unnamed;

final class QueueEmptyPredicate implements Function {
  static final Function INSTANCE = new QueueEmptyPredicate();

  @Override
  public final Object apply(Object input) {
    return ((DownloadingProgress) input) == DownloadingProgress.EMPTY;
  }

  private QueueEmptyPredicate() {
  }
}
