package unnamed;

/**
 * Arguments for phone entry. passedErrorText is non-final because that screen clears it.
 */
public final class ErrorScreenState2 extends ScreenArgs {
    String passedErrorText;
    final ProviderType type;

    public ErrorScreenState2(ProviderType type) {
        this(type, null);
    }

    public ErrorScreenState2(ProviderType type, String passedErrorText) {
        this.passedErrorText = passedErrorText;
        this.type = type;
    }
}
