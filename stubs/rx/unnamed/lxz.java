// Stands in for RxJava 1's Emitter under its shrunk name; the emitters handed to create callbacks are this type.
package unnamed;

public class lxz<T> extends Emitter<T> {
    lxz(rx.Emitter<T> emitter) {
        super(emitter);
    }

    /** Emitter.BackpressureMode under its shrunk name. */
    public static final class a {
        public static final BackpressureMode NONE = BackpressureMode.NONE;
        public static final BackpressureMode ERROR = BackpressureMode.ERROR;
        public static final BackpressureMode BUFFER = BackpressureMode.BUFFER;
        public static final BackpressureMode DROP = BackpressureMode.DROP;
        public static final BackpressureMode LATEST = BackpressureMode.LATEST;

        private a() {}
    }
}
