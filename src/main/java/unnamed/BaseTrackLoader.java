/*
 * Shared core of the track loaders, keyed by a TFrom value and driving a PlaybackController.
 * playOrLoad asks the subclass's getTrackSource filter whether a list already matches; if it does,
 * it only calls player.play, and otherwise it runs the subclass's loadTracks. Subclasses classify
 * a collection with computeState and start playback through resolveTrack, which turn track states
 * into PlaylistIsEmptyException, TariffSuspendedException, NoTariffException or
 * SeizedTrackException.
 */
package unnamed;

import com.uma.plus.logic.fastplay.PlaylistIsEmptyException;
import com.uma.plus.logic.savedmusic.exceptions.NoTariffException;
import com.uma.plus.logic.savedmusic.exceptions.TariffSuspendedException;
import com.uma.plus.logic.tracklist.exceptions.SeizedTrackException;

import java.util.Collection;

/**
 * Базовая логика для загрузчиков треков.
 */
public abstract class BaseTrackLoader<TFrom> {

    /**
     * Ключ загрузчика.
     */
    final TFrom key;

    /**
     * Контроллер плеера.
     */
    public final PlaybackController player;

    /**
     * Загрузчик треков.
     *
     * @param key   Ключ загрузчика.
     * @param player   Контроллер плеера.
     */
    public BaseTrackLoader(final TFrom key, final PlaybackController player) {
        // PlaylistLoader and PlaylistTracksFunction read key directly as the playlist id.
        this.key = key;
        this.player = player;
    }

    /**
     * Загружает треки (полностью).
     *
     * @return Операция загрузки и воспроизведения.
     */
    protected abstract Completable loadTracks();

    /**
     * Исходный список треков.
     *
     * @return Информация об исходном списке треков.
     */
    public abstract TrackSourceFilter getTrackSource();

    /**
     * Выполняет запрос на воспроизведение заданного трека.
     *
     * @param tracks     Список треков.
     * @param startTrack Стартовый трек.
     * @return Операция воспроизведения.
     */
    protected final Completable resolveTrack(final TrackList<Track> tracks, Track startTrack) {
        // An empty list fails first, so neither the scan nor the start-track checks below ever see
        // one.
        if (tracks.isEmpty()) {
            return Completable.error(new PlaylistIsEmptyException());
        } else if (startTrack == null) {
            // With no start track, the first item whose track has hasState() false is chosen. For
            // example, items with true, false, false pick the second item; if every item is true,
            // the result is SeizedTrackException.
            Observable<?> result;
            if (!tracks.isEmpty()) {
                Track track = null;
                for (TrackContainer element : tracks.getItems()) {
                    if (!element.getTrack().hasState()) {
                        // The item itself, not getTrack(), is cast and played, so the items of
                        // this list must be Track instances.
                        track = (Track) element;
                        break;
                    }
                }

                if (track == null) {
                    result = Observable.error(new SeizedTrackException());
                } else {
                    result = player.playTrackList(tracks, track, true);
                }
            } else {
                result =  Observable.error(new PlaylistIsEmptyException());
            }
            return Completable.n(result);
        } else if (startTrack.isInState7()) {
            return Completable.error(new TariffSuspendedException());
        } else if (startTrack.isInState2()) {
            return Completable.error(new NoTariffException());
        } else if (startTrack.hasState()) {
            return Completable.error(new SeizedTrackException());
        } else {
            return Completable.n(player.playTrackList(tracks, startTrack, true));
        }
    }

    /**
     * Воспроизводит треки, если источники совпадают, или загружает новые и воспроизводит их.
     *
     * @param action Плейлист.
     * @return Операция воспроизведения.
     */
    final Completable playOrLoad(final TrackList action) {
        // A null list always loads; a non-null list is only resumed when this loader's filter
        // matches its source, which avoids loading the same list again.
        if (action != null && getTrackSource().matches(action.source)) {
            return Completable.i(player::play);
        } else {
            return loadTracks();
        }
    }

    /**
     * Возвращает статус списка треков.
     *
     * @param tracks Список треков.
     * @return Статус списка треков.
     */
    protected static PlaylistState computeState(final Collection<Track> tracks) {
        if (ObjectUtils.isEmpty(tracks)) {
            return PlaylistState.EMPTY;
        } else {
            boolean allNoTariff = true;
            boolean allSuspended = true;
            boolean allSeized = true;
            Track firstTrack = null;
            for (final Track track : tracks) {
                allNoTariff &= track.isInState2();
                allSuspended &= track.isInState7();
                allSeized &= track.hasState();
                // firstTrack is non-null whenever allSeized ends false, so ofTrack below never
                // receives null.
                if (firstTrack == null && !track.hasState()) {
                    firstTrack = track;
                }
            }
            // The order settles overlaps: tracks that are all both isInState7 and isInState2 give
            // SUSPENDED; one seized track plus one free track gives ofTrack with the free one.
            if (allSuspended) {
                return PlaylistState.SUSPENDED;
            } else if (allNoTariff) {
                return PlaylistState.NO_TARIFF;
            } else if (allSeized) {
                return PlaylistState.SEIZED;
            } else {
                return PlaylistState.ofTrack(firstTrack);
            }
        }
    }

    /**
     * Статус списка треков.
     */
    public static final class PlaylistState {

        /**
         * Флаг пустоты.
         */
        final boolean empty;

        /**
         * Статус отсутствия тарифа.
         */
        final boolean noTariff;

        /**
         * Флаг полного захвата (для всех треков).
         */
        final boolean seized;

        /**
         * Флаг приостановленного тарифа (для всех треков).
         */
        final boolean suspended;

        /**
         * Первый незахваченный трек (если такой имеется).
         */
        final Track firstTrack;

        public static final PlaylistState EMPTY = new PlaylistState(true, false, false, false, null);

        public static final PlaylistState NO_TARIFF = new PlaylistState(false, true, false, false, null);

        public static final PlaylistState SEIZED = new PlaylistState(false, false, true, false, null);

        /**
         * SUSPENDED also sets seized, so callers must test suspended before seized, as
         * PlaylistLoader.loadTracks does.
         */
        public static final PlaylistState SUSPENDED = new PlaylistState(false, false, true, true, null);

        public static PlaylistState ofTrack(final Track firstTrack) {
            return new PlaylistState(false, false, false, false, firstTrack);
        }


        private PlaylistState(final boolean empty, final boolean noTariff, final boolean seized, final boolean suspended,
                              final Track firstTrack) {
            this.empty = empty;
            this.noTariff = noTariff;
            this.seized = seized;
            this.suspended = suspended;
            this.firstTrack = firstTrack;
        }

    }

    /**
     * Equality needs the exact same runtime class and an equal key; PlaylistLoader also compares
     * its playlist type.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final BaseTrackLoader<?> that = (BaseTrackLoader<?>) obj;
        return ObjectUtils.equals(key, that.key);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on key directly, so the key must be non-null.
        return key.hashCode();
    }

}
