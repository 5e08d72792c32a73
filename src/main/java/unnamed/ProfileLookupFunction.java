/*
 * Maps an account to the profile stream for its id, or to a single null user when the account is
 * null.
 */
package unnamed;

final class ProfileLookupFunction implements Function2<SocialAccount, Observable<User>> {
    private final UserProfileRepository repository;

    ProfileLookupFunction(UserProfileRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<User> apply(SocialAccount user) {
        if (user == null)
            return Observable.just(null);
        else
            return repository.observeProfile(user.id);
    }
}
