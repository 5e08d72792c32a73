package unnamed;

final class FetchRangePage implements Function2 {
    private final VkMusicApiClient service;
    private final int startIndex;
    private final int pageSize;

    @Override
    public final Object apply(Object raw) {
        // No accountId is sent. startIndex and pageSize are fixed per instance, and results go
        // through applyErrorMapping.
        return service.userApi.fetchRange((String) raw, startIndex, pageSize)
                .a(item -> service.applyErrorMapping(item));
    }

    FetchRangePage(VkMusicApiClient service, int startIndex, int pageSize) {
        this.service = service;
        this.startIndex = startIndex;
        this.pageSize = pageSize;
    }
}
