/*
 * Shared stateless function that returns true for any input and ignores the argument.
 */
package unnamed;

final class AlwaysTruePredicate implements Function2 {

	static final Function2 ALWAYS_TRUE = new AlwaysTruePredicate();

	@Override
	public final Object apply(Object source) {
		return true;
	}

	private AlwaysTruePredicate() {
	}
}
