/*
 * switchMap function for the profile header. It ignores its input and returns the observable of
 * profileChangeable's value subject, so each follow change resubscribes to the current profile.
 */
package unnamed;

final class ProfileSourceFunc implements Function {
    private final ProfileFragment fragment;

    ProfileSourceFunc(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        return fragment.appStateHolder.getState().profileChangeable.valueSubject.asObservable();
    }
}
