// Stands in for Retrofit's RxJava 1 call adapter: hands on to RxJavaCallAdapterFactory and wraps its rx types in the app's.
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * An interface method may return Observable or lyb, Single or lyf, Completable or lxw; each is
 * built from the rx type RxJavaCallAdapterFactory makes, with calls subscribed on the scheduler.
 */
public final class RxCallAdapterFactory extends CallAdapter.Factory {

    private final RxJavaCallAdapterFactory rxFactory;

    private RxCallAdapterFactory(final RxJavaCallAdapterFactory rxFactory) {
        this.rxFactory = rxFactory;
    }

    public static RxCallAdapterFactory create(final rx.Scheduler scheduler) {
        return new RxCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(scheduler));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CallAdapter<?, ?> get(final Type returnType, final Annotation[] annotations, final retrofit2.Retrofit retrofit) {
        final Class<?> raw = getRawType(returnType);
        final Class<?> rxType;
        if (raw == Observable.class || raw == lyb.class) {
            rxType = rx.Observable.class;
        } else if (raw == Single.class || raw == lyf.class) {
            rxType = rx.Single.class;
        } else if (raw == Completable.class || raw == lxw.class) {
            rxType = rx.Completable.class;
        } else {
            return null;
        }
        final Type adapted = returnType instanceof ParameterizedType
                ? new Parameterized(rxType, ((ParameterizedType) returnType).getActualTypeArguments())
                : rxType;
        final CallAdapter delegate = rxFactory.get(adapted, annotations, retrofit);
        if (delegate == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public Object adapt(final Call<Object> call) {
                // Unlike RxJavaCallAdapterFactory, whose adapter returns the rx value itself, this
                // adapter passes the value to the wrap method of this package's Observable, Single
                // or Completable. Which one is chosen by the rx type matched in get, and Retrofit
                // hands back whatever adapt returns.
                final Object value = delegate.adapt(call);
                if (rxType == rx.Observable.class) {
                    return Observable.wrap((rx.Observable) value);
                } else if (rxType == rx.Single.class) {
                    return Single.wrap((rx.Single) value);
                }
                return Completable.wrap((rx.Completable) value);
            }
        };
    }

    /** The rx type with the type arguments of the declared return type. */
    private static final class Parameterized implements ParameterizedType {

        private final Class<?> raw;
        private final Type[] arguments;

        Parameterized(final Class<?> raw, final Type[] arguments) {
            this.raw = raw;
            this.arguments = arguments.clone();
        }

        @Override
        public Type[] getActualTypeArguments() {
            return arguments.clone();
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public String toString() {
            return raw.getName() + Arrays.toString(arguments);
        }
    }
}
