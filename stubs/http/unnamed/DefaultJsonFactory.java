// Stands in for the JSON library's default factory: Gson with the app's name annotations (ApiJson).
package unnamed;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

public final class DefaultJsonFactory extends JsonFactory {

    @Override
    public SafeJsonWriter createWriter(final Writer writer) {
        return new SafeJsonWriter(writer);
    }

    @Override
    public JsonTree parse(final Reader reader) throws IOException {
        try {
            return new JsonTree(new JsonParser().parse(reader));
        } catch (JsonParseException e) {
            throw new IOException(e);
        }
    }

    @Override
    public unnamed.JsonParser parse(final String json) throws IOException {
        if (json == null) {
            throw new IOException("No JSON text");
        }
        return new unnamed.JsonParser(json);
    }
}
