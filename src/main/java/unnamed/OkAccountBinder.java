package unnamed;

/**
 * Like VkAccountBinder, except the id comes from the response's user.id and the network is
 * Network2.OK.
 */
public final class OkAccountBinder implements lyx {
    private final CoreComponent app;
    private final String authSource;

    @Override
    public final Object bJ(Object o) {
        return lxw.n(app.dataComponent.prefsStore.userSetting.set(new SocialAccount(((AuthResponse) o).user.id, authSource, SocialAccount.Network2.OK)))
                // The signed-in user's profile, from the same answer, is stored for the account.
                .andThen(app.dataComponent.cacheStore.localStorage.addTrack(((AuthResponse) o).user));
    }

    public OkAccountBinder(CoreComponent app, String authSource) {
        this.app = app;
        this.authSource = authSource;
    }
}
