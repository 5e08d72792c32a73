package unnamed;

final class ProfileWithUserFunction implements Function2<SocialAccount, Observable<Pair4<SocialAccount, User>>> {
    private final UserProfileRepository repository;
    private final Pair4 defaultValue;

    ProfileWithUserFunction(UserProfileRepository repository, Pair4 defaultValue) {
        this.repository = repository;
        this.defaultValue = defaultValue;
    }

    @Override
    public Observable<Pair4<SocialAccount, User>> transform(SocialAccount user) {
        // With no account, the caller's default pair is emitted.
        if (user == null) {
            return Observable.just(defaultValue);
        } else {
            // Pairs the same account with every profile update.
            return repository.observeProfile(user.id)
                    .map(u -> new Pair4<>(user, u));
        }
    }
}
