package unnamed;

import java.util.Collections;

/**
 * Фабрика для частичной подгрузки списка аудио.
 */
public abstract class BasePagingFactory implements ItemListOperations {

    /**
     * Возвращает список из одного трека, подгружаемый источником {@link #createCachedSource()}.
     *
     * @param trackCollection Коллекция треков.
     * @param track           Искомый трек.
     * @return Список с найденным треком.
     */
    @Override
    public ItemHolder insertItem(final ItemHolder trackCollection, final Object track) {
        // The given collection is not used. The result holds only the track.
        return loadSingleTrack((Track) track);
    }

    public ItemHolder<Track> loadSingleTrack(final Track loadedTrack) {
        // Starts from a one-track page whose second value is 1. Further pages come from the cached
        // source.
        final PagedLoadingList<Track, Integer, SizedCollection> singleTrackHolder = new PagedLoadingList<>(createCachedSource(), new SizedCollection(Collections.singletonList(loadedTrack), 1));
        // The initial load runs before the holder is returned.
        singleTrackHolder.loadInitial();
        return singleTrackHolder;
    }

    /**
     * Создаёт страницу с треками.
     *
     * @param loadedTracks Текущие загруженные треки.
     * @return Новая страница.
     */
    public SizedCollection toPage(final ItemHolder<Track> loadedTracks) {
        return new SizedCollection(loadedTracks.getItems());
    }

    /**
     * Пересоздаёт список по текущим трекам коллекции.
     *
     * @param trackCollection Коллекция треков.
     * @param track           Трек для удаления.
     * @return Новый список треков.
     */
    @Override
    public final ItemHolder removeItem(final ItemHolder trackCollection, final Object track) {
        // Built on the remote source, with every track currently in trackCollection as its first
        // page.
        return new PagedLoadingList<>(createRemoteSource(), toPage(trackCollection));
    }

    /**
     * Источник страниц для пересоздаваемого списка.
     *
     * @return Источник страниц.
     */
    protected abstract BasePageSource createRemoteSource();

    /**
     * Источник страниц для списка из одного трека.
     *
     * @return Источник страниц.
     */
    protected abstract BasePageSource createCachedSource();
}
