package unnamed;

/**
 * Options of one raw request, carried with it as the request's tag (RawRequestApi.fetchRaw). No
 * caller sets any yet.
 */
public final class RawRequestOptions {
}
