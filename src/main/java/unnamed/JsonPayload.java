package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * Holds a map that is rendered as a JSON object by toString.
 */
final class JsonPayload {
    Map<String,Object> values;

    @Override
    public final String toString() {
        // Builds a new JSONObject on each call, so later map changes show up in the next result.
        return new JSONObject(values).toString();
    }
}
