package unnamed;

/**
 * Posts to the url of a UrlModel input with streamApi.fetchRaw, the options (the file to upload)
 * fixed at construction.
 */
final class ResolveLinkByUrl implements Function2 {
    private final VkMusicApiClient service;
    private final RawRequestOptions resolver;

    @Override
    public final Object apply(Object raw) {
        UrlModel raw1 = (UrlModel) raw;
        return service.streamApi.fetchRaw(raw1.url, resolver);
    }

    ResolveLinkByUrl(VkMusicApiClient service, RawRequestOptions resolver) {
        this.service = service;
        this.resolver = resolver;
    }
}
