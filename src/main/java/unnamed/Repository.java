package unnamed;

/**
 * A per-user data repository that ComponentProvider makes once per class through its public
 * AppDatabase constructor.
 */
public interface Repository {
}
