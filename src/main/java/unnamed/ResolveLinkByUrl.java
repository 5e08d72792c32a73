package unnamed;

/**
 * Sends the url of a UrlModel input to streamApi.resolveUrl, with the resolver fixed at
 * construction.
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
