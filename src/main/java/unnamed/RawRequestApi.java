package unnamed;

public interface RawRequestApi {

    /**
     * No fixed path. The full URL is given per call, and options travel as a request tag.
     */
    @Post
    @Streaming
    Single<String> fetchRaw(
            @Url String url,
            @Tag RawRequestOptions raw
    );

}
