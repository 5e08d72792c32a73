package unnamed;

import com.uma.plus.logic.api.exceptions.VkMusicApiException;

/**
 * Passes on a removal whose status is ok; any other status fails the removal.
 */
final class RemoveTrackCheckFunction implements lyx {
    private final VkMusicApiClient client;

    RemoveTrackCheckFunction(VkMusicApiClient client) {
        this.client = client;
    }

    @Override
    public final Object bJ(Object status) {
        StatusHolder holder = (StatusHolder) status;
        return holder.isStatusOk() ? lyb.df(holder) : lyb.error(new VkMusicApiException("Track was not removed"));
    }
}
