// Stands in for the JSON library's parser: one JSON text read into a model (ApiJson names) or a flat map.
package unnamed;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Map;

public final class JsonParser {

    private final String json;

    JsonParser(final String json) {
        this.json = json;
    }

    public final <T> T read(final Class<T> type) throws IOException {
        try {
            return ApiJson.GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new IOException(e);
        }
    }

    /** A JSON object of string values as a map. */
    public static Map<String, String> parse(final String json) {
        return ApiJson.GSON.fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
    }
}
