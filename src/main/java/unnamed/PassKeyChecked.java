/*
 * Decorator that passes a non-null pass key on to the wrapped function and returns its Observable.
 */
package unnamed;

import com.uma.plus.logic.VkMusicException;

final class PassKeyChecked implements Function2 {
    private final Function2 service;

    PassKeyChecked(Function2 s) {
        service = s;
    }

    @Override
    public Object apply(final Object o1) {
        // A null pass key never reaches the wrapped function; the result is an error Observable
        // carrying VkMusicException.
        if (o1 != null)
            return ((Observable) service.apply(((String) o1)));
        else
            return Observable.error(new VkMusicException("passKey is null"));
    }
}
