/*
 * Stateless function, shared through INSTANCE, that ignores its input and returns
 * PlayerService.getService().
 */
package unnamed;

import com.uma.plus.services.PlayerService;

public final class ServiceGetter implements Function2 {
    public static final Function2 INSTANCE = new ServiceGetter();

    private ServiceGetter() {
    }

    @Override
    public final Object apply(Object obj) {
        return PlayerService.getService();
    }
}
