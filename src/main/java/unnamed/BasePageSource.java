package unnamed;

/**
 * Базовый источник страниц треков.
 */
public abstract class BasePageSource implements PageSource {

    /**
     * Флаг, передаваемый в запросы страниц.
     */
    protected final boolean useCache;

    /**
     * Источник страниц.
     *
     * @param useCache Флаг, передаваемый в запросы страниц.
     */
    public BasePageSource(final boolean useCache) {
        this.useCache = useCache;
    }

    /**
     * Стартовая страница.
     *
     * @return Стартовая страница.
     */
    @Override
    public final Observable<SizedCollection> firstPage() {
        // The first page starts from a LoadResult with offset 0.
        return loadPage(new LoadResult<>(null, 0));
    }

    /**
     * Загружает страницу.
     *
     * @param current Последняя загруженная страница.
     * @return Загруженная страница.
     */
    @Override
    public Observable loadPage(final LoadResult current) {
        // A null offset counts as 0, so loading starts from the beginning.
        return loadPageFrom(current.reference != null ? (int) current.reference : 0);
    }

    /**
     * Подгрузка треков.
     *
     * @param pagingRequest Запрос на подгрузку треков.
     * @return Результат.
     */
    @Override
    public final Observable loadMore(final LoadResult pagingRequest) {
        return Observable.df(null);
    }

    /**
     * Загрузка страницы.
     *
     * @param from Смещение начала страницы.
     * @return Станица с треками.
     */
    protected abstract Observable<SizedCollection> loadPageFrom(int from);

}
