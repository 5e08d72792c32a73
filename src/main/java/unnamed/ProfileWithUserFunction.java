/*
 * Pairs an account with each profile emitted for its id. A null account yields only the default
 * pair given at construction.
 */
package unnamed;

final class ProfileWithUserFunction implements Function2<SocialAccount, Observable<SafePair<SocialAccount, User>>> {
    private final UserProfileRepository repository;
    private final SafePair defaultValue;

    ProfileWithUserFunction(UserProfileRepository repository, SafePair defaultValue) {
        this.repository = repository;
        this.defaultValue = defaultValue;
    }

    @Override
    public Observable<SafePair<SocialAccount, User>> apply(SocialAccount user) {
        if (user == null) {
            return Observable.just(defaultValue);
        } else {
            // Each profile update produces a new pair holding the same account object.
            return repository.observeProfile(user.id)
                    .map(u -> new SafePair<>(user, u));
        }
    }
}
