/*
 * Error fallback that turns any throwable into a null feed collection, so the stream carries on
 * after a failure instead of erroring.
 */
package unnamed;

import java.util.Collection;

final class NullGetter implements Function2<Throwable, Collection<Feed>> {

    static final Function2<Throwable, Collection<Feed>> INSTANCE = new NullGetter();

    private NullGetter() { }

    @Override
    public final Collection<Feed> apply(Throwable throwable) {
        return null;
    }
}
