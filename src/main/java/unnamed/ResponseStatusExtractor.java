/*
 * Stateless mapper from a StatusResponse to its status field, shared through one INSTANCE.
 */
package unnamed;

final class ResponseStatusExtractor implements lyx {
    static final lyx INSTANCE = new ResponseStatusExtractor();

    @Override
    public final Object bJ(Object param) {
        return ((StatusResponse) param).status;
    }

    private ResponseStatusExtractor() {
    }
}
