/*
 * Stateless function that ignores its argument and always returns true.
 */
package unnamed;

public final class ReturnTrueFunction implements Function2 {
	public static final Function2 instance = new ReturnTrueFunction();

	private ReturnTrueFunction() {
	}

	@Override
	public final Object apply(Object input) {
		return true;
	}
}
