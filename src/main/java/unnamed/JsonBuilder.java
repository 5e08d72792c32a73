/*
 * Base class for builders that carry a shared JsonPayload.
 */
package unnamed;

public abstract class JsonBuilder<T extends JsonBuilder> {
    JsonPayload payload;
}
