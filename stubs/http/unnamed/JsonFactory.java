// Stands in for the JSON library's factory of readers and writers (DefaultJsonFactory is the one in use).
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

public abstract class JsonFactory {

    public abstract SafeJsonWriter createWriter(Writer writer);

    /** Reads the whole document into a tree. */
    public abstract JsonTree parse(Reader reader) throws IOException;

    /** A parser over one JSON text. */
    public abstract JsonParser parse(String json) throws IOException;
}
