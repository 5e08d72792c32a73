/*
 * Reads serverTime from each accepted DataResponse and hands it to the client's serverTimeSubject
 * through setServerTime.
 */
package unnamed;

final class UpdateServerTime implements Consumer {
    private final VkMusicApiClient service;

    @Override
    public final void accept(Object o) {
        long time = ((DataResponse) o).serverTime;
        // Only positive server times are stored.
        if (time > 0) {
            service.serverTimeSubject.setServerTime(time);
        }
    }

    UpdateServerTime(VkMusicApiClient service) {
        this.service = service;
    }
}
