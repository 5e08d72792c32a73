/*
 * Single shared instance that returns the queue field of the PlayerService it is given. The
 * private constructor keeps QUEUE_FN the only instance.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

final class PlayerQueueExtractor implements Function {
    static final Function QUEUE_FN = new PlayerQueueExtractor();

    @Override
    public final Object apply(Object value) {
        return ((PlayerService) value).queue;
    }

    private PlayerQueueExtractor() {}
}
