/*
 * Appends one map entry to the shared builder as the key followed directly by the value, with no
 * separator. This is the input form signParams hashes.
 */
package unnamed;

import java.util.Map;

final class ParamAppender implements EntryConsumer {
    private final StringBuilder builder;

    @Override
    public final void accept(Object o) {
        Map.Entry entry = (Map.Entry) o;
        builder.append((String) entry.getKey()).append((String) entry.getValue());
    }

    ParamAppender(StringBuilder builder) {
        this.builder = builder;
    }
}
