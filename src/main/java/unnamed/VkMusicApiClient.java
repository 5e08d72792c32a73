package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.uma.plus.logic.api.exceptions.CaptchaException;
import com.uma.plus.logic.api.exceptions.DescriptionTooLongException;
import com.uma.plus.logic.api.exceptions.MessageTooLongException;
import com.uma.plus.logic.api.exceptions.MessagingRestrictedException;
import com.uma.plus.logic.api.exceptions.NeedAuthException;
import com.uma.plus.logic.api.exceptions.ObjectExistsException;
import com.uma.plus.logic.api.exceptions.ObsoleteVersionException;
import com.uma.plus.logic.api.exceptions.PostNotFoundException;
import com.uma.plus.logic.api.exceptions.TitleTooLongException;
import com.uma.plus.logic.api.exceptions.UnallowablePlaylistNameException;
import com.uma.plus.logic.api.exceptions.UserBlockedException;
import com.uma.plus.logic.api.exceptions.UserDeactivatedException;
import com.uma.plus.logic.api.exceptions.UserHideMusicException;
import com.uma.plus.logic.api.exceptions.UserNotFoundException;
import com.uma.plus.logic.api.exceptions.UserRestrictedException;
import com.uma.plus.logic.api.exceptions.VkMusicApiException;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * The music API's client: the Retrofit interfaces, the stored pass key and the mapping of the
 * API's answers. Every answer is a DataResponse ({"server_time": seconds, "response": data}); an
 * error is an HTTP status with an ErrorResponse body ({"status", "message", "captcha_url",
 * "captcha_sig"}). A body with captcha_sig becomes a CaptchaException carrying that body; the
 * statuses below become the app's exceptions; any other status stays an HttpException (465 and
 * 471 are read from it by their callers).
 */
public final class VkMusicApiClient {

    /** System property with the API's base URL; runs and tests point it at a stand-in server. */
    public static final String BASE_URL_PROPERTY = "music.api.base_url";

    public static final String DEFAULT_BASE_URL = "https://api.invalid/";

    /** The searches page by 20, as playlists do. */
    static final int PAGE_SIZE = 20;

    public final CacheManager localStorage;
    public final CaptchaHandler sessionState = new CaptchaHandler();
    public final Setting<String, String, String> passKeyStore;
    public final ServerTime serverTimeSubject = new ServerTime();
    /** Gives the device's push id, sent with the sign-in token exchange. */
    public final FcmTokenProvider pushIdProvider;

    public final MusicApi albumApi;
    public final PlaylistApi playlistApi;
    public final SearchApi searchApi;
    public final FeedApi groupApi;
    public final BookmarkApi audioApi;
    public final PlaylistCategoryApi categoryApi;
    public final ArtistApi artistApi;
    public final AuthTokenApi authApi;
    public final VkFriendsApi friendsApi;
    public final SpecialApi specialApi;
    public final TariffApi tariffApi;
    public final StatisticApi statisticApi;
    /** Posts playlist covers to the upload address the API hands out (uploadCover). */
    public final RawRequestApi streamApi;
    public final ShareApi shareApi;

    public VkMusicApiClient(final Context context, final UserProfileRepository prefsStore, final SharedPreferences preferences,
                            final FlurryReporter reporter, final HttpClientCache clientCache,
                            final FcmTokenProvider tokenProvider) {
        this.localStorage = new CacheManager(context, prefsStore, preferences);
        this.pushIdProvider = tokenProvider;
        this.passKeyStore = PreferenceUtils.createStringSetting("PASS_KEY", preferences, null);
        final Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addCallAdapterFactory(RxCallAdapterFactory.create(rx.schedulers.Schedulers.io()))
                .client(clientCache.getClient(new HttpClientKey(true, HttpClientCache.mediumTimeoutMillis, false)))
                .addConverterFactory(new ApiConverterFactory());
        final Retrofit retrofit = builder.build();
        this.albumApi = retrofit.create(MusicApi.class);
        this.playlistApi = retrofit.create(PlaylistApi.class);
        this.searchApi = retrofit.create(SearchApi.class);
        this.groupApi = retrofit.create(FeedApi.class);
        this.audioApi = retrofit.create(BookmarkApi.class);
        this.categoryApi = retrofit.create(PlaylistCategoryApi.class);
        this.artistApi = retrofit.create(ArtistApi.class);
        this.authApi = retrofit.create(AuthTokenApi.class);
        this.friendsApi = retrofit.create(VkFriendsApi.class);
        this.specialApi = retrofit.create(SpecialApi.class);
        this.tariffApi = retrofit.create(TariffApi.class);
        this.statisticApi = retrofit.create(StatisticApi.class);
        // A raw request's body is the file of the options it carries as its tag; the answer is read as text.
        final lgv uploadClient = clientCache.getClient(new HttpClientKey(true, HttpClientCache.longTimeoutMillis, false));
        this.streamApi = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addCallAdapterFactory(RxCallAdapterFactory.create(rx.schedulers.Schedulers.io()))
                .client(new lgv(uploadClient.newBuilder().addInterceptor(chain -> chain.proceed(
                        chain.request().tag(RawRequestOptions.class).applyTo(chain.request()))).build()))
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .build().create(RawRequestApi.class);
        this.shareApi = retrofit.create(ShareApi.class);
    }

    /**
     * Unwraps one answer, or maps the errors of a stream of answers and unwraps each: the server
     * time is recorded and the data passed on; an answer without data fails with
     * VkMusicApiException.
     */
    @SuppressWarnings("unchecked")
    public final <T> lyb<T> applyErrorMapping(final Object responseOrStream) {
        return observable(toRx(responseOrStream)
                .onErrorResumeNext(error -> rx.Observable.error(mapError(error)))
                .concatMap(this::unwrap));
    }

    /** The same as applyErrorMapping, for the endpoints that answer with an Observable. */
    public final <T> lyb<T> recoverFromErrors(final Object responseOrStream) {
        return applyErrorMapping(responseOrStream);
    }

    /** The same as applyErrorMapping, under the name the fetch functions of playlists use. */
    public final <T> lyb<T> handleResult(final Object responseOrStream) {
        return applyErrorMapping(responseOrStream);
    }

    /** Deletes one of the user's online playlists (playlists/delete). */
    public final lxw deletePlaylist(final String playlistId) {
        return requestCompletable((lyx) passKey -> applyErrorMapping(playlistApi.deletePlaylist((String) passKey, playlistId)));
    }

    /** Runs the call with the stored pass key. */
    @SuppressWarnings("unchecked")
    public final <T> lyb<T> unwrapObservable(final lyx call) {
        return observable(passKey().concatMap(passKey ->
                toRx(new PassKeyChecked((Function2) key -> Observable.wrap(mapErrors(call.bJ(key)))).apply(passKey))));
    }

    public final <T> lyf<T> unwrapSingle(final lyx call) {
        return Single.wrap(this.<T>unwrapObservable(call).unwrap().toSingle());
    }

    /** Runs a call that answers with no data (a Completable) with the stored pass key. */
    public final lxw requestCompletable(final lyx call) {
        return Completable.wrap(unwrapObservable(call).unwrap().toCompletable());
    }

    /** Runs the call with the stored pass key; a CaptchaException waits for the user's answer and retries. */
    @SuppressWarnings("unchecked")
    public final <T> lyb<T> execute(final lyy call) {
        final BiFunction withErrors = (passKey, captcha) -> Observable.wrap(mapErrors(call.C(passKey, captcha)));
        return observable(passKey().concatMap(passKey -> toRx(new PassKeyCallRunner(this, withErrors).apply(passKey))));
    }

    public final <T> lyb<T> execute(final lyx call) {
        return unwrapObservable(call);
    }

    public final <T> lyf<T> request(final lyy call) {
        return Single.wrap(this.<T>execute(call).unwrap().toSingle());
    }

    public final <T> lyf<T> request(final lyx call) {
        return unwrapSingle(call);
    }

    /**
     * The data of an answer; a value that is no DataResponse passes on as it is, and so does the empty
     * DataResponse that marks a call answering no data as done (FetchAndDecode).
     */
    @SuppressWarnings("unchecked")
    public final <T> lyf<T> withResult(final Object result) {
        return Single.wrap((rx.Single<T>) (result instanceof DataResponse && ((DataResponse<?>) result).getData() == null
                ? rx.Single.just(result) : unwrap(result).toSingle()));
    }

    /** Stores the pass key the API handed out at sign-in. */
    public final lxw getTrackStream(final String passKey) {
        return Completable.wrap(toRx(passKeyStore.set(passKey)).toCompletable());
    }

    /**
     * The signed-in account's profile as stored on the device (null while none is stored): the
     * API has no call that answers the current user.
     */
    public final lyf<User> getCurrentTrack() {
        return localStorage.repository.observeUser().firstOrError();
    }

    /** Sends the confirmation code of the Tele2 subscription service to the phone (again). */
    public final lyf<CodeSentResponse> sendCodeTele2(final String phone, final String serviceId) {
        return unwrapSingle(new MapPairResult(this, serviceId, phone));
    }

    /** Sends the confirmation code of the Megafon subscription service to the phone (again). */
    public final lyf<CodeSentResponse> sendCodeMegafon(final String phone, final String serviceId) {
        return unwrapSingle(new MapFlaggedResult(this, serviceId, phone));
    }

    /** The users the account follows in the app (its subscriptions of type users). */
    public final lyf<List<User>> getRecommendedTracks() {
        return this.<ItemList<User>>unwrapSingle((lyx) passKey -> applyErrorMapping(friendsApi.getSubscriptions((String) passKey, AudienceType.USERS, 0))).map(list -> list.items);
    }

    /** The communities the account follows in the app (its subscriptions of type groups). */
    public final lyf<List<User>> getRecommendedAlbums() {
        return this.<ItemList<User>>unwrapSingle((lyx) passKey -> applyErrorMapping(friendsApi.getSubscriptions((String) passKey, AudienceType.GROUPS, 0))).map(list -> list.items);
    }

    /** The account's VK friends. */
    public final lyf<List<User>> getFriends() {
        return this.<ItemList<User>>unwrapSingle((lyx) passKey -> applyErrorMapping(friendsApi.getFullVkFriends((String) passKey, AudienceType.USERS))).map(list -> list.items);
    }

    /** The VK communities of the account. */
    public final lyf<List<User>> getFollowers() {
        return this.<ItemList<User>>unwrapSingle((lyx) passKey -> applyErrorMapping(friendsApi.getFullVkFriends((String) passKey, AudienceType.GROUPS))).map(list -> list.items);
    }

    /** The Tele2 subscription offer for the phone, with whether a code was sent to it at once. */
    public final lyf<SubscriptionOffer> sendCodeTele2(final String phone) {
        return unwrapSingle(new MapAlbumResult(this, phone));
    }

    /** The Megafon subscription offer for the phone, with whether a code was sent to it at once. */
    public final lyf<SubscriptionOffer> sendCodeMegafon(final String phone) {
        return unwrapSingle(new MapAccountResult(this, phone));
    }

    /** Confirms the Tele2 subscription service with the code the phone received. */
    public final lyf<PaymentResponse> verifyCodeTele2(final String phone, final String code, final String serviceId) {
        return unwrapSingle(new MapQuadResult(this, serviceId, phone, code));
    }

    /** Confirms the Megafon subscription service with the code the phone received. */
    public final lyf<PaymentResponse> verifyCodeMegafon(final String phone, final String code, final String serviceId) {
        return unwrapSingle(new MapTripleResult(this, serviceId, phone, code));
    }

    /** Track lists page by 100 (AlbumPageMapper, PlaylistPageMapper, ArtistPageMapper). */
    static final int TRACK_PAGE_SIZE = 100;

    /** An album with one page of its tracks (from the offset on), shuffled or not. */
    public final lyb<Album> getAlbumTracks(final String albumId, final int offset, final boolean shuffle) {
        return execute(new FetchPagedFlagCombiner(this, albumId, offset, shuffle));
    }

    /** One page of the tracks of one of the user's own playlists (music/my with its id), kept in the local storage (TagPagedSave). */
    public final lyb<java.util.Collection<Track>> getCommunityMembers(final String playlistId, final int offset, final boolean shuffle) {
        return this.<java.util.Collection<Track>>unwrapObservable(new TagPagedFetch(this, playlistId, offset, shuffle)).A(new TagPagedSave(this, playlistId, offset, shuffle));
    }

    /** A page of 20 of the tracks similar to the given one (music/similar), from the offset on, shuffled or not. */
    public final lyf<List<Track>> getGroupMembers(final String trackId, final int offset, final boolean shuffle) {
        return unwrapSingle((lyx) passKey -> applyErrorMapping(albumApi.getSimilarTracks((String) passKey, trackId, PAGE_SIZE, offset, shuffle)));
    }

    /** One page of an artist's popular tracks. */
    public final lyf<List<Track>> getNotifications(final String artistId, final int offset, final boolean shuffle) {
        return unwrapSingle(new FetchPageWithFlag(this, artistId, offset, shuffle));
    }

    /** An artist's albums (singles too when asked), the current album left out. */
    public final lyf<List<Album>> getArtistAlbums(final String artistId, final String currentAlbumId, final boolean withSingles,
                                                  final int count, final int offset) {
        return unwrapSingle(new MapFlagsPageResult(this, artistId, currentAlbumId, withSingles, count, offset));
    }

    /** A playlist's details (track count, follow state, original) by its id. */
    public final lyb<Playlist> getAlbumInfo(final String playlistId) {
        return execute(new PlaylistMetaFetch(this, playlistId));
    }

    /** A promo playlist (music/playlist/get) by its id. */
    public final lyb<PromoItem> getAlbumById(final String id) {
        return unwrapObservable((lyx) passKey -> applyErrorMapping(albumApi.getPlaylist((String) passKey, id)));
    }

    /** An artist's other albums (music/artistOtherAlbums), a page of 10 from the offset on (AlbumListScreen). */
    public final lyf<List<Album>> getSecondaryAlbums(final String artistId, final int offset) {
        return unwrapSingle(new MapPagedResult(this, artistId, offset));
    }

    /** Albums found for the query, a page of 20 from the offset on (AlbumSearchLoader). */
    public final lyf<List<Album>> searchAlbums(final String query, final int offset) {
        return unwrapSingle((lyx) passKey -> applyErrorMapping(searchApi.searchAudioAlbums((String) passKey, query, offset, PAGE_SIZE)));
    }

    /** A genre's top albums, a page of 100 from the offset on (AlbumPopularLoader). */
    public final lyf<List<Album>> popularAlbums(final String genreId, final int offset) {
        return unwrapSingle((lyx) passKey -> applyErrorMapping(albumApi.getTopAlbums((String) passKey, genreId, offset, TRACK_PAGE_SIZE)));
    }

    /** A page of a tag trend's albums (search/tagFeedAlbums): count of them from the offset on (AlbumTrendUseCase). */
    public final lyf<List<Album>> getNewsPage(final String trendId, final Integer count, final Integer offset) {
        return unwrapSingle((lyx) passKey -> applyErrorMapping(searchApi.getTagFeedAlbums((String) passKey, trendId, count, offset)));
    }

    /** The account's recently played tracks: count of them from the offset on. */
    public final lyf<List<Track>> getRecentTracks(final int count, final int offset) {
        return unwrapSingle(new FetchRangePage(this, offset, count));
    }

    /**
     * Adds the tracks to the user's favorites playlist on the server (a captcha answer retries it)
     * and answers the added tracks by id.
     */
    public final lyf<LinkedHashMap<String, Track>> addTracksToFavorites(final Collection<String> trackIds, final String playlistId) {
        return request(new CollectionScopedFetch(this, trackIds, playlistId));
    }

    /**
     * Uploads a playlist cover: asks the API where to (playlists/getCoverUploadServer), posts the
     * file there (ResolveLinkByUrl) and answers the upload server's reply, which editPlaylist takes
     * as cover_upload_data.
     */
    public final lyf<String> uploadCover(final String playlistId, final Playlist.PlaylistType type, final java.io.File file) {
        return this.<UrlModel>unwrapSingle((lyx) passKey -> applyErrorMapping(playlistApi.getCoverUploadServer((String) passKey, playlistId, type)))
                .D(new ResolveLinkByUrl(this, new RawRequestOptions(file)));
    }

    /**
     * Copies an album into a new saved playlist named name (target_type=favorites, a fresh colour and
     * offline id, as CollectionScopeUuidSave does for tracks); answers the new playlist's tracks.
     */
    public final lyf<PlaylistTracks> copyAlbum(final String albumId, final String name) {
        return request(new KeyScopeUuidFetch(this, albumId, name));
    }

    /** Copies one of the user's online (MY) playlists into a new saved playlist, as copyAlbum. */
    public final lyf<PlaylistTracks> copyOnlinePlaylist(final String playlistId, final String name) {
        return request(new KeyScopeUuidSave(this, playlistId, name));
    }

    /** Copies a promo playlist into a new saved playlist, as copyAlbum. */
    public final lyf<PlaylistTracks> copyPromoPlaylist(final String promoId, final String name) {
        return request(new KeyScopeUuidRemove(this, promoId, name));
    }

    /**
     * The track's status in the account's music: its id there (myId, empty when absent). It ends on
     * the main thread: the track menu's header hides its divider as it ends.
     */
    public final lyb<UserIdentifiers> observeForTrack(final String trackId) {
        return this.<UserIdentifiers>unwrapObservable((lyx) passKey -> applyErrorMapping(albumApi.getTrackStatus((String) passKey, trackId)))
                .d(AndroidSchedulers.mainThread());
    }

    /**
     * A page of 200 of the playlists a user owns, from the offset on; its first page is kept in the
     * local storage: the signed-in user's (no owner) by ListSaver, another user's by ListSaveWithName.
     */
    public final lyf<List<Playlist>> getUserPlaylists(final String ownerId, final int offset) {
        return ownerId != null ? this.<List<Playlist>>unwrapSingle(new MyItemsByTag(this, ownerId, offset)).D(new ListSaveWithName(this, offset, ownerId))
                : this.<List<Playlist>>unwrapSingle(new MyItemsPage(this, offset)).D(new ListSaver(this, offset));
    }

    /** One special project with its sections. */
    public final lyf<PromoFull> fetchPromo(final String specialId) {
        return unwrapSingle(new FetchNamedItem(this, specialId));
    }

    /**
     * The main feed's blocks that have content. The list is kept in the cache (CacheManager's main
     * feed, which the main screen shows first) before it is passed on.
     */
    @SuppressWarnings("unchecked")
    public final lyb<List<Feed>> loadFeeds() {
        return this.<ItemList<Feed>>unwrapObservable(new FeedMainLoader(this))
                .map(page -> page.items)
                .<Feed>flatMapIterable(items -> items)
                .filter(Feed::hasContent).toList()
                .<List<Feed>>flatMap(new PlaylistListLoader(this))
                .doOnCompleted(new RecommendTracksRefresherPublic(this));
    }

    /** A page of a special project's albums, from the offset on. */
    public final lyf<List<Album>> fetchAlbums(final String specialId, final int offset) {
        return unwrapSingle(new FetchFixedCountPage(this, specialId, offset));
    }

    /** A page of a special project's playlists, from the offset on. */
    public final lyb<List<Playlist>> fetchPlaylists(final String specialId, final int offset) {
        return unwrapObservable(new FetchFixedPage(this, specialId, offset));
    }

    public final lyf<List<Artist>> searchArtists(final String query, final int offset) {
        return this.<Object>unwrapSingle(new FetchPageOffset(this, query, offset)).D(this::withResult);
    }

    /** A page of a special project's artists (ArtistRelatedSource, the promo's artist list), from the offset on. */
    public final lyf<List<Artist>> getRelatedArtists(final String specialId, final int offset) {
        return this.<Object>unwrapSingle(new FetchHashPage(this, specialId, offset)).D(this::withResult);
    }

    /** Artists the API relates to the given one (ArtistPopularSource, an artist's similar artists list). */
    public final lyf<List<Artist>> getPopularArtists(final String artistId, final int offset) {
        return this.<Object>unwrapSingle(new FetchCountsBoxed(this, artistId, offset)).D(this::withResult);
    }

    public final lyf<List<Playlist>> searchPlaylists(final String query, final String ownerId, final int offset, final int count) {
        return unwrapSingle((lyx) passKey -> applyErrorMapping(searchApi.searchAudioPlaylists((String) passKey, query, ownerId, offset, count)));
    }

    /** A page of posts; ref is null for the first page, else the one the previous page gave. */
    public final lyf<ReferencedPosts> searchFeed(final String query, final String ref) {
        return unwrapSingle(new MusicPagedCollector(this, query, ref));
    }

    /**
     * The posts the user bookmarked (bookmark/get has no paging: up to TRACK_PAGE_SIZE of them). The
     * list is kept in the user's bookmarks cache (BookmarksLoader reads it) before it is passed on.
     */
    @SuppressWarnings("unchecked")
    public final lyb<List<Feed>> getBookmarks() {
        return this.<ReferencedPosts>unwrapObservable((lyx) passKey -> applyErrorMapping(audioApi.getBookmarks((String) passKey, TRACK_PAGE_SIZE)))
                .map(ReferencedPosts::getItems)
                .<List<Feed>>flatMap(new TrackListTransformer(this));
    }

    /** A page of a tag trend's posts; ref is null for the first page, else the one the previous page gave. */
    public final lyb<ReferencedPosts> getTagsFeed(final String tagId, final String ref) {
        return unwrapObservable(new MusicPagedLoader(this, tagId, ref));
    }

    /** Users found by the query; the search may ask for a captcha. */
    /** A page of the signed-in user's own tracks matching the query (search/useraudio), from the offset on. */
    public final lyb<ItemList<Track>> searchMyMusic(final String query, final int offset) {
        return unwrapObservable((lyx) passKey -> applyErrorMapping(searchApi.searchUserAudio((String) passKey, query, offset, SearchGlobalTracksPageCall.PAGE_SIZE)));
    }

    /** Everything the search screen shows for one query (search/composite). */
    public final lyb<ContentBundle> search(final String query) {
        return execute((lyy) (passKey, captcha) -> applyErrorMapping(searchApi.searchComposite((String) passKey, query,
                ((CaptchaRequest) captcha).signature, ((CaptchaRequest) captcha).captchaAnswer)));
    }

    public final lyb<CountedItems<User>> searchUsers(final String query, final int offset) {
        return observable(this.<UserSubscriptions>execute((lyy) (passKey, captcha) -> applyErrorMapping(searchApi.searchUsers((String) passKey, query, offset, PAGE_SIZE,
                ((CaptchaRequest) captcha).signature, ((CaptchaRequest) captcha).captchaAnswer))).unwrap().map(found -> found.other));
    }

    /** Groups found by the query; the search may ask for a captcha. */
    public final lyb<CountedItems<User>> searchGroups(final String query, final int offset) {
        return observable(this.<UserSubscriptions>execute((lyy) (passKey, captcha) -> applyErrorMapping(searchApi.searchGroups((String) passKey, query, offset, PAGE_SIZE,
                ((CaptchaRequest) captcha).signature, ((CaptchaRequest) captcha).captchaAnswer))).unwrap().map(found -> found.other));
    }

    /** The stored pass key, once. */
    private rx.Observable<String> passKey() {
        return toRx(passKeyStore.observe()).take(1).map(key -> (String) key);
    }

    private rx.Observable<Object> unwrap(final Object value) {
        if (!(value instanceof DataResponse)) {
            return rx.Observable.just(value);
        }
        final DataResponse<?> response = (DataResponse<?>) value;
        new UpdateServerTime(this).accept(response);
        final Object data = response.getData();
        return data != null ? rx.Observable.just(data) : rx.Observable.error(new VkMusicApiException("Response has no data"));
    }

    private rx.Observable<Object> mapErrors(final Object result) {
        return toRx(result).onErrorResumeNext(error -> rx.Observable.error(mapError(error)));
    }

    /** Turns an error answer of the API into the app's exception; other errors pass unchanged. */
    static Throwable mapError(final Throwable error) {
        if (!(error instanceof HttpException)) {
            return error;
        }
        final HttpException httpException = (HttpException) error;
        String body = null;
        ErrorResponse errorResponse = null;
        try {
            final ResponseBody errorBody = httpException.response() != null ? httpException.response().errorBody() : null;
            if (errorBody != null) {
                body = errorBody.string();
                errorResponse = ApiJson.GSON.fromJson(body, ErrorResponse.class);
            }
        } catch (Exception e) {
            // A body that is no ErrorResponse leaves the HttpException as it is.
        }
        if (errorResponse != null && errorResponse.captchaSignature != null) {
            return new CaptchaException(body);
        }
        switch (httpException.code()) {
            case 460: return new ObsoleteVersionException();
            case 461: return new NeedAuthException();
            case 462: return new UserBlockedException();
            case 463: return new UserDeactivatedException();
            case 464: return new UserNotFoundException();
            case 466: return new UserHideMusicException();
            case 467: return new UserRestrictedException();
            case 468: return new ObjectExistsException();
            case 469: return new TitleTooLongException();
            case 470: return new DescriptionTooLongException();
            case 472: return new UnallowablePlaylistNameException();
            case 473: return new PostNotFoundException();
            case 474: return new MessagingRestrictedException();
            case 475: return new MessageTooLongException();
            default: return error;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> lyb<T> observable(final rx.Observable<?> source) {
        return (lyb<T>) Observable.wrap((rx.Observable<Object>) source);
    }

    @SuppressWarnings("unchecked")
    private static rx.Observable<Object> toRx(final Object value) {
        if (value instanceof Observable) {
            return ((Observable<Object>) value).unwrap();
        }
        if (value instanceof Single) {
            return ((Single<Object>) value).unwrap().toObservable();
        }
        if (value instanceof Completable) {
            return ((Completable) value).unwrap().toObservable();
        }
        if (value instanceof rx.Observable) {
            return (rx.Observable<Object>) value;
        }
        return rx.Observable.just(value);
    }

    /** The latest server time the API's answers carried, in seconds. */
    public static final class ServerTime extends rx.Observable<Long> {

        private final rx.subjects.BehaviorSubject<Long> times;

        ServerTime() {
            this(rx.subjects.BehaviorSubject.create());
        }

        private ServerTime(final rx.subjects.BehaviorSubject<Long> times) {
            super(subscriber -> times.unsafeSubscribe(subscriber));
            this.times = times;
        }

        public final void setServerTime(final long time) {
            times.onNext(time);
        }
    }
}
