/*
 * Stateless mapper, shared through INSTANCE, that casts its input to a PlayerService and returns
 * that service's playbackState field.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

public final class ActivityStateMapper implements lyx {

    public static final lyx INSTANCE = new ActivityStateMapper();

    private ActivityStateMapper() {
    }

    @Override
    public final Object bJ(final Object o) {
        return ((PlayerService) o).playbackState;
    }

}
