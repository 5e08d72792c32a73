// Stand-in for the roboswag library's Storable: a value kept under a key in a store, read, written and observed.
package unnamed;

import rx.subjects.BehaviorSubject;

/**
 * A value of class O kept as class S in a store under key K. Writes go to the store at once;
 * observers get the current value, then every value that differs from the one before.
 */
public class Setting<K, O, S> {

    public final K key;
    /** Emits the current value, then each change. */
    public final lyb<O> changes;
    /** Shrunk name of changes. */
    public final lyb<O> fMK;

    private final Class<O> objectClass;
    private final Class<S> storeObjectClass;
    private final SharedPreferencesStore<S> store;
    private final Converter<O, S> converter;
    private final O defaultValue;
    private final boolean cacheActualValue;
    private final rx.Scheduler scheduler;
    private final BehaviorSubject<O> subject = BehaviorSubject.create();
    private boolean cached;
    private O cachedValue;

    Setting(final Builder<K, O, S> builder, final O defaultValue) {
        key = builder.key;
        objectClass = builder.objectClass;
        storeObjectClass = builder.storeObjectClass;
        store = builder.store;
        converter = builder.converter;
        cacheActualValue = builder.cacheMode == CacheMode.CACHE_ACTUAL_VALUE;
        scheduler = builder.scheduler;
        this.defaultValue = defaultValue;
        changes = observe();
        fMK = changes;
    }

    /** The stored value, or the default when nothing is stored. */
    public synchronized O get() {
        if (cached) {
            return cachedValue;
        }
        final O stored = converter.toObject(objectClass, storeObjectClass, store.load(storeObjectClass, String.valueOf(key)));
        final O value = stored != null ? stored : defaultValue;
        if (cacheActualValue) {
            cached = true;
            cachedValue = value;
        }
        return value;
    }

    public O getValue(final boolean fromCache) {
        return get();
    }

    public O auh() {
        return get();
    }

    public O getHistory() {
        return get();
    }

    /**
     * Writes the value to the store now and tells the observers; null removes it. The returned
     * observable completes without items.
     */
    public lyb<O> set(final O value) {
        final O previous;
        final boolean changed;
        synchronized (this) {
            previous = get();
            final S stored = converter.toStoreObject(objectClass, storeObjectClass, value);
            // As roboswag's Storable: a change is judged on the stored form (models need no equals).
            changed = !ObjectUtils.equals(stored, store.load(storeObjectClass, String.valueOf(key)));
            store.store(storeObjectClass, String.valueOf(key), stored);
            if (cacheActualValue) {
                cached = true;
                cachedValue = value != null ? value : defaultValue;
            }
        }
        if (subject.hasValue() && changed && !ObjectUtils.equals(previous, get())) {
            subject.onNext(get());
        }
        return Observable.empty();
    }

    public lyb<O> put(final O value) {
        return set(value);
    }

    public lyb<O> update(final O value) {
        return set(value);
    }

    public lyb<O> cU(final O value) {
        return set(value);
    }

    public lyb<O> saveHistory(final O value) {
        return set(value);
    }

    /** Emits the current value, then each change. */
    public lyb<O> observe() {
        rx.Observable<O> observable = rx.Observable.defer(() -> {
            synchronized (this) {
                if (!subject.hasValue()) {
                    subject.onNext(get());
                }
            }
            return subject.asObservable();
        }).distinctUntilChanged();
        if (scheduler != null) {
            observable = observable.observeOn(scheduler);
        }
        return Observable.wrap(observable);
    }


    public lyb<O> asObservable() {
        return observe();
    }

    public lyb<O> observeHistory() {
        return observe();
    }

    /** The stored value, read once (the cache loaders concatenate it with a network load). */
    public lyb<O> getAll() {
        return observe().first();
    }

    public enum CacheMode {
        DO_NOT_CACHE,
        CACHE_ACTUAL_VALUE
    }

    public static class Builder<K, O, S> {

        final K key;
        final Class<O> objectClass;
        final Class<S> storeObjectClass;
        final SharedPreferencesStore<S> store;
        final Converter<O, S> converter;
        O defaultValue;
        public CacheMode cacheMode = CacheMode.DO_NOT_CACHE;
        public rx.Scheduler scheduler;

        @SuppressWarnings("unchecked")
        public Builder(final K key, final Class<O> objectClass, final Class<S> storeObjectClass,
                       final SharedPreferencesStore<S> store, final Converter<?, ?> converter) {
            this.key = key;
            this.objectClass = objectClass;
            this.storeObjectClass = storeObjectClass;
            this.store = store;
            // a collection converter is declared for Collection<E> while the setting names List or Set
            this.converter = (Converter<O, S>) converter;
        }

        /** The value read when nothing is stored. */
        public Builder<K, O, S> defaultValue(final O value) {
            defaultValue = value;
            return this;
        }

        public Setting<K, O, S> build() {
            return new Setting<>(this, defaultValue);
        }
    }
}
