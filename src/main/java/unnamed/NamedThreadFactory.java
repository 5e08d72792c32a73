package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Every thread it creates gets the same name; subclasses choose the thread class.
 */
public class NamedThreadFactory implements ThreadFactory {
    protected final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, name);
    }
}
