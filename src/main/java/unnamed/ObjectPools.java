/*
 * Fixed-capacity object pools. SimplePool keeps released instances in an array used as a stack,
 * and SynchronizedPool runs both operations under one private lock.
 */
package unnamed;

public final class ObjectPools {

    public interface Pool<T> {
        T acquire();

        boolean release(T instance);
    }

    public static final class SynchronizedPool<T> extends SimplePool<T> {
        private final Object lock = new Object();

        public SynchronizedPool(int maxPoolSize) {
            super(maxPoolSize);
        }

        @Override
        public final T acquire() {
            synchronized (this.lock) {
                return super.acquire();
            }
        }

        @Override
        public final boolean release(T instance) {
            synchronized (this.lock) {
                return super.release(instance);
            }
        }
    }

    public static class SimplePool<T> implements Pool<T> {
        /**
         * Slots 0 to size-1 hold pooled instances; every slot at or above size is null.
         */
        private final Object[] pool;
        private int size;

        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.pool = new Object[maxPoolSize];
        }

        @Override
        public T acquire() {
            // Last in, first out: with capacity 2, releasing a then b makes acquire return b, then
            // a, then null.
            if (size > 0) {
                final int lastPooledIndex = size - 1;
                @SuppressWarnings("unchecked")
                T instance = (T) pool[lastPooledIndex];
                pool[lastPooledIndex] = null;
                size--;
                return instance;
            }
            return null;
        }

        @Override
        public boolean release(T instance) {
            boolean inPool = false;
            // Repeated release of the same instance is detected by identity with a linear scan and
            // throws before anything is stored.
            for (int i = 0; i < size; i++) {
                if (pool[i] == instance) {
                    inPool = true;
                    break;
                }
            }
            if (inPool) {
                throw new IllegalStateException("Already in the pool!");
            }
            // When the pool is full, release returns false and leaves the instance unpooled.
            if (size < pool.length) {
                pool[size] = instance;
                size++;
                return true;
            }
            return false;
        }
    }
}
