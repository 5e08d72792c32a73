package unnamed;

/**
 * JSON text of the models kept in database columns, read and written with the API's own field
 * names (ApiJson.GSON).
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static final class Parser<T> {

        public static String toJson(Object value) {
            return ApiJson.GSON.toJson(value);
        }

        public T fromJson(Class<T> type, String json) {
            return ApiJson.GSON.fromJson(json, type);
        }
    }
}
