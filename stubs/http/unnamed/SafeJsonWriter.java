// Stands in for the JSON library's writer: a model written as JSON (ApiJson names) to a Writer.
package unnamed;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.Writer;

public final class SafeJsonWriter {

    private final Writer writer;

    SafeJsonWriter(final Writer writer) {
        this.writer = writer;
    }

    public final void write(final Object model) throws IOException {
        try {
            ApiJson.GSON.toJson(model, writer);
        } catch (JsonIOException e) {
            throw new IOException(e);
        }
    }

    public final void flush() throws IOException {
        writer.flush();
    }

    public final void close() throws IOException {
        writer.close();
    }
}
