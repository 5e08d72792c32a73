/*
 * Base for every converter here: one abstract map from a source value to a target value.
 */
package unnamed;

public abstract class Mapper<TFrom, TTo> {
   public abstract TTo map(TFrom input);
}
