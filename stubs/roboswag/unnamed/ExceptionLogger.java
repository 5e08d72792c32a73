// Stand-in name of the roboswag library's static logger (Logger), under which some files call it.
package unnamed;

public final class ExceptionLogger extends Logger {

    private ExceptionLogger() {
    }
}
