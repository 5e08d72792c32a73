package unnamed;

import java.util.Collection;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Music endpoints keyed by pass_key. Single-track and multi-track variants share one path:
 * addTrack and addTracks both hit music/my/add, and removeTrack and removeTracks both hit
 * music/my/remove. They differ only in whether track_ids is one string or a JoinedList. Parameter
 * order is not uniform. For example, getRecentTracks and getTopAlbums take offset before count,
 * while getArtist, getArtistOtherAlbums and getSimilarTracks take count before offset. Callers
 * must pass positional arguments with care.
 */
public interface MusicApi {

    /**
     * Метод позволяет добавить к аудиозаписи аккаунта трек.
     */
    @GET("music/my/add")
    Observable<DataResponse<ItemList<Track>>> addTrack(
            @Query("pass_key") String passKey,
            @Query("track_ids") String idOfTrack,           // string, Id трека
            @Query("captcha_sig") String captchaSignature,  // string, подпись для каптчи
            @Query("captcha_key") String captchaKey         // string, ответ от каптчи
    );

    /**
     * Метод позволяет добавить к аудиозаписи аккаунта треки.
     */
    @GET("music/my/add")
    Observable<DataResponse<ItemList<Track>>> addTracks(
            @Query("pass_key") String passKey,
            @Query("track_ids") JoinedList idOfTrack,
            @Query("captcha_sig") String captchaSignature,  // string, подпись для каптчи
            @Query("captcha_key") String captchaKey         // string, ответ от каптчи
    );

    /**
     * Метод позволяет удалить из аудиозаписей аккаунта трек.
     */
    @GET("music/my/remove")
    Observable<DataResponse<StatusHolder>> removeTrack(
            @Query("pass_key") String passKey,
            @Query("track_ids") String idOfTrack  // string, Идентификатор трека
    );

    /**
     * Метод позволяет удалить из аудиозаписей аккаунта треки.
     */
    @GET("music/my/remove")
    Observable<DataResponse<StatusHolder>> removeTracks(
            @Query("pass_key") String passKey,
            @Query("track_ids") JoinedList idsOfTracks
    );

    /**
     * Изменяет порядок треков.
     *
     * @param passKey пароль
     * @param ids идентификаторы треков
     * @param newPositions позиции, на которые произойдёт перемещение
     * @return {@code Completable}
     */
    @FormUrlEncoded
    @POST("music/reorderLogTracks")
    Completable reorderTracks(
            @Field("pass_key") String passKey,
            @Field("track_ids") JoinedList<String> ids, // string list
            @Field("positions") JoinedList<Integer> newPositions // integer list
    );

    /**
     * Метод позволяет получить список адресов аудио треков.
     *
     * @param passKey  пароль
     * @param ids идентификаторы треков
     * @return {@code Observable<DataResponse<List<OwnedEntityWithUrl>>>}
     */
    @GET("music/track_urls")
    Observable<DataResponse<List<OwnedEntityWithUrl>>> getTrackUrls(
            @Query("pass_key") String passKey,
            @Query("track_ids") JoinedList ids,
            @Query("captcha_sig") String captchaSignature,  // string, подпись для каптчи
            @Query("captcha_key") String captchaKey         // string, ответ от каптчи
    );

    /**
     * Возвращает альбом {@code id}.
     *
     * @param passKey пароль
     * @param id идентификатор альбома
     * @param count количество треков
     * @param offset смещение списка треков
     * @param shuffle перемещивать ли треки
     * @return {@code Observable<DataResponse<Album>>}
     */
    @GET("music/album")
    Observable<DataResponse<Album>> getAlbum(
            @Query("pass_key") String passKey,
            @Query("album_id") String id,
            @Query("count") Integer count,
            @Query("offset") Integer offset,
            @Query("shuffle") Boolean shuffle
    );

    /**
     * Возвращает список альбомов исполнителя.
     * @param passKey пароль
     * @param artistId id исполнителя
     * @param currentAlbumId id текущего альбома
     * @param withSingleton включать синглы
     * @param count количество
     * @param offset смещение списка
     * @return {@code Single<DataResponse<List<Album>>>}
     */
    @GET("music/artistAlbums")
    Single<DataResponse<List<Album>>> getArtistAlbums(
            @Query("pass_key") String passKey,
            @Query("artist_id") String artistId,
            @Query("current_album_id") String currentAlbumId,
            @Query("with_singles") int withSingleton,
            @Query("count") int count,
            @Query("offset") int offset
    );

    /**
     * Возвращает список других альбомов исполнителя.
     * @param passKey пароль
     * @param artistId id исполнителя
     * @param count количество
     * @param offset смещение списка
     * @return {@code Single<DataResponse<List<Album>>>}
     */
    @GET("music/artistOtherAlbums")
    Single<DataResponse<List<Album>>> getArtistOtherAlbums(
            @Query("pass_key") String passKey,
            @Query("artist_id") String artistId,
            @Query("count") int count,
            @Query("offset") int offset
    );

    /**
     * Метод возвращает список похожих треков.<br/>
     * @param passKey пароль
     * @param trackId id трека
     * @param count кол-во результатов
     * @param offset смещение списка треков
     * @param shuffle перемещивать
     * @return {@code Single<DataResponse<List<Track>>>}
     */
    @GET("music/similar")
    Single<DataResponse<List<Track>>> getSimilarTracks(
            @Query("pass_key") String passKey,
            @Query("track_id") String trackId,
            @Query("count") int count,
            @Query("offset") int offset,
            @Query("shuffle") boolean shuffle
    );

    /**
     * Метод возвращает список последних треков.<br/>
     * @param passKey пароль
     * @param offset смещение списка треков
     * @param count кол-во результатов
     * @return {@code Single<DataResponse<List<Track>>>}
     */
    @GET("music/recentTracks")
    Single<DataResponse<List<Track>>> getRecentTracks(
            @Query("pass_key") String passKey,
            @Query("offset") int offset,
            @Query("count") int count
    );

    /**
     * Метод позволяет получить исполнителя.
     *
     * @param passKey пароль
     * @param artistId исполнитель
     * @param count кол-во результатов
     * @param offset смещение списка треков
     * @return {@code Single<DataResponse<Artist>>}
     */
    @GET("music/artist")
    Single<DataResponse<Artist>> getArtist(
            @Query("pass_key") String passKey, // string, пароль
            @Query("artist_id") String artistId, // string, исполнитель
            @Query("count") int count, // int, кол-во результатов
            @Query("offset") int offset // int, смещение списка треков
    );

    /**
     * Метод возвращает список топовых альбомов.
     * @param passKey пароль
     * @param genreId {@literal string}, id жанра
     * @param count {@literal int}, количество
     * @param offset {@literal int}, смещение списка
     * @return {@code Single<DataResponse<List<Album>>>}
     */
    @GET("music/topAlbums")
    Single<DataResponse<List<Album>>> getTopAlbums(
            @Query("pass_key") String passKey, // string, пароль
            @Query("genre_id") String genreId, // string, id жанра
            @Query("offset") int offset, // int, смещение списка
            @Query("count") int count // int, кол-во результатов
    );

    /**
     * Метод возвращает треки для загрузки.
     *
     * @param passKey пароль
     * @return {@code Observable<DataResponse<TypedId>>}
     */
    @GET("music/to_download")
    Observable<DataResponse<TypedId>> getTracksToDownload(
            @Query("pass_key") String passKey // string, пароль
    );

    /**
     * Возвращает текст песни.
     *
     * @param passKey пароль
     * @param lyricsId id текста
     * @return текст песни
     */
    @GET("music/lyrics")
    Single<DataResponse<String>> getLyrics(
            @Query("pass_key") String passKey,
            @Query("lyric_id") int lyricsId
    );

    /**
     * Fetches one playlist by its id, returned as a PromoItem.
     */
    @GET("music/playlist/get")
    Observable<DataResponse<PromoItem>> getPlaylist(
            @Query("pass_key") String passKey,
            @Query("id") String id
    );

    /**
     * Single track lookup by id, returned as an Observable.
     */
    @GET("music/track")
    Observable<DataResponse<Track>> getTrack(
            @Query("pass_key") String passKey,
            @Query("track_id") String trackId
    );

    /**
     * Status of one track, returned as UserIdentifiers.
     */
    @GET("music/track_status")
    Observable<DataResponse<UserIdentifiers>> getTrackStatus(
            @Query("pass_key") String passKey,
            @Query("track_id") String trackId
    );

    /**
     * The payload type is Object, so callers can rely only on the response wrapper, not its data.
     */
    @GET("music/removeFromPlaybackHistory")
    Single<DataResponse<Object>> removeFromPlaybackHistory(
            @Query("pass_key") String passKey,
            @Query("track_id") String trackId
    );

    /**
     * All paging parameters are boxed, so each may be passed as null. The shuffle flag is named
     * randomize here. Returns a Collection rather than a List, so the type promises no order.
     */
    @GET("music/my")
    Observable<DataResponse<Collection<Track>>> getMyTracks(
            @Query("pass_key") String passKey,
            @Query("user_id") String userId,
            @Query("count") Integer count,
            @Query("offset") Integer offset,
            @Query("shuffle") Boolean randomize
    );

    /**
     * Follow returns a String payload while unfollow returns a Boolean. Callers cannot handle the
     * two results the same way.
     */
    @GET("music/albumFollow")
    Single<DataResponse<String>> followAlbum(
            @Query("pass_key") String passKey,
            @Query("album_id") String albumId
    );

    /**
     * The payload is a Boolean, unlike followAlbum.
     */
    @GET("music/albumUnFollow")
    Single<DataResponse<Boolean>> unfollowAlbum(
            @Query("pass_key") String passKey,
            @Query("album_id") String albumId
    );

    /**
     * A Completable reports only success or failure, with no payload.
     */
    @GET("music/restore")
    Completable restoreTrack(
            @Query("pass_key") String passKey,
            @Query("track_id") String trackId
    );

}
