/*
 * Stateless function that logs a Throwable and returns false; a non-Throwable argument fails the
 * cast.
 */
package unnamed;

public final class LogErrorFunction implements Function2 {
	public static final Function2 instance = new LogErrorFunction();

	private LogErrorFunction() {
	}

	@Override
	public final Object apply(Object error) {
		Logger.error((Throwable) error);
		return false;
	}
}
