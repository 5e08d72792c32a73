package unnamed;

/**
 * Made once by CoreComponent over the collections and the image cache; nothing reads it and no
 * call of it is known, so it only keeps the two.
 */
public final class StatsReporter {

    final CollectionsRepository collectionsRepository;
    final ImageCache imageCache;

    public StatsReporter(CollectionsRepository collectionsRepository, ImageCache imageCache) {
        this.collectionsRepository = collectionsRepository;
        this.imageCache = imageCache;
    }
}
