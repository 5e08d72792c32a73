package unnamed;

final class FetchStartPage implements Function2 {
    private final VkMusicApiClient service;
    private final int startIndex;
    private final String playlistId;

    @Override
    public final Object apply(Object raw) {
        // Same call as FetchByTitle, but with a null accountId and 20 fixed as the third argument.
        return service.groupApi.fetchByTitle((String) raw, null, Integer.valueOf(startIndex), playlistId)
                .a((Observable.Transformer<Object, Object>) item -> service.recoverFromErrors(item));
    }

    FetchStartPage(VkMusicApiClient service, String playlistId) {
        this.service = service;
        this.startIndex = 20;
        this.playlistId = playlistId;
    }
}
