// Stands in for the JSON library's deserializer: reads documents with its factory.
package unnamed;

public final class JsonDeserializer {

    public final JsonFactory factory;

    public JsonDeserializer(final JsonFactory factory) {
        this.factory = factory;
    }

    /** Readies a parsed document for reading; trees of the Gson-based factory need nothing more. */
    public final void bind(final JsonTree tree) {
    }
}
