/*
 * Two providers, each with a lowercase string that toString returns instead of the constant name.
 */
package unnamed;

public enum ProviderType {
    Megafon("megafon"), Tele2("tele2");

    public final String value;

    ProviderType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
