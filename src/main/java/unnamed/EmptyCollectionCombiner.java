/*
 * Combiner for combineLatest that returns the first stream's collection and ignores the second
 * value. Emissions of the second stream only trigger a recompute.
 */
package unnamed;

import java.util.Collection;

final class EmptyCollectionCombiner implements BiFunction {

  static final BiFunction INSTANCE = new EmptyCollectionCombiner();

  private EmptyCollectionCombiner() {}

  @Override
  public final Object apply(Object t1, Object t2) {
    return TariffSelectorBlock.asCollection((Collection) t1);
  }

}
