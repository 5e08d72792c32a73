// Stands in for the runtime-permissions helper's transformer (shrunk esa$1): each trigger becomes whether the permissions are held.
package unnamed;

public final class esa$1 implements Func1<Observable<Object>, Observable<Boolean>> {
    private final esa permissions;
    private final String[] names;

    public esa$1(esa permissions, String[] names) {
        this.permissions = permissions;
        this.names = names;
    }

    @Override
    public Observable<Boolean> call(Observable<Object> trigger) {
        return trigger.map(any -> permissions.request(names));
    }
}
