package unnamed;

/**
 * Stores a SocialAccount built from the response's socialId, the given authSource and Network2.VK,
 * replacing any earlier account.
 */
public final class VkAccountBinder implements lyx {
    private final CoreComponent app;
    private final String authSource;

    @Override
    public final Object bJ(Object o) {
        return lxw.n(app.dataComponent.prefsStore.userSetting.set(new SocialAccount(((AuthResponse) o).socialId.toString(), authSource, SocialAccount.Network2.VK)))
                // The signed-in user's profile, from the same answer, is stored for the account.
                .andThen(app.dataComponent.cacheStore.localStorage.addTrack(((AuthResponse) o).user));
    }

    public VkAccountBinder(CoreComponent app, String authSource) {
        this.app = app;
        this.authSource = authSource;
    }
}
