// Stands in for the JSON library's writer of flat maps.
package unnamed;

import java.util.Map;

public final class JsonWriter {

    private JsonWriter() {
    }

    /** The map as a JSON object. */
    public static String write(final Map<String, String> map) {
        return ApiJson.GSON.toJson(map);
    }
}
