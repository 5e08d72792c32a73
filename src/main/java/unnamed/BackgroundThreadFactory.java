/*
 * Gives executors BackgroundThread instances, each running the submitted task under this factory's
 * name.
 */
package unnamed;

public final class BackgroundThreadFactory extends NamedThreadFactory {
    public BackgroundThreadFactory(String name) {
        super(name);
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new BackgroundThread(r, name);
    }
}
