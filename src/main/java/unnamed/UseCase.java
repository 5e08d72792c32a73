/*
 * Empty base type for use cases, parameterised by their input type.
 */
package unnamed;

public abstract class UseCase<TParams> {
}
