package unnamed;

/**
 * Sends the url of a UrlModel input to streamApi.resolveUrl, with the resolver fixed at
 * construction.
 */
final class ResolveLinkByUrl implements Function2 {
    private final VkMusicApiClient service;
    private final Resolver resolver;

    @Override
    public final Object apply(Object raw) {
        UrlModel raw1 = (UrlModel) raw;
        return service.streamApi.resolveUrl(raw1.url, resolver);
    }

    ResolveLinkByUrl(VkMusicApiClient service, Resolver resolver) {
        this.service = service;
        this.resolver = resolver;
    }
}
