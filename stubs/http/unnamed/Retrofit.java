// Stands in for Retrofit under its own name with the Builder's fields open; builds a real retrofit2.Retrofit.
package unnamed;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class Retrofit {

    private final retrofit2.Retrofit retrofit;

    Retrofit(final retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public final <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }

    public static final class Builder {

        /** When true, create checks every method of the interface at once. */
        public boolean validateEagerly;

        private final retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();

        public final Builder baseUrl(final String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public final Builder client(final lgv client) {
            builder.client(client);
            return this;
        }

        public final Builder addCallAdapterFactory(final CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
            return this;
        }

        public final Builder addConverterFactory(final Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public final Retrofit build() {
            return new Retrofit(builder.validateEagerly(validateEagerly).build());
        }
    }
}
