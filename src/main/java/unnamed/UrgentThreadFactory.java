/*
 * Makes each executor thread an UrgentThread carrying this factory's name.
 */
package unnamed;

public final class UrgentThreadFactory extends NamedThreadFactory {
    public UrgentThreadFactory(String name) {
        super(name);
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new UrgentThread(r, name);
    }
}
