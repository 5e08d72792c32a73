/*
 * Login form that signs in with a username and password. Pressing the login button, or the done
 * action on the password field, requests a session through the scrobble manager's API and resolves
 * it with SessionLookup, with errors mapped by ErrorMapper. On success it goes back; failures go
 * to LoginErrorHandler. authInProgress drives ToggleViewsConsumer. While the screen is started,
 * the button is enabled only when both fields have text.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class LoginFragment extends BaseFormFragment
{

    final View usernameContainer;
    final View progressOverlay;
    final View loginButton;
    final TextView errorText;
    final BehaviorSubject<Boolean> authInProgress;

    private final EditText usernameField;
    private final EditText passwordField;

    public LoginFragment(ScreenHost.ScreenFactory screenFactory, Bundle outState) {
        super(screenFactory, outState);
        // Created with a default of false, so ToggleViewsConsumer receives false as soon as it
        // subscribes at the end of the constructor.
        this.authInProgress = BehaviorSubject.createDefault(false);
        View view = ViewUtils2.findView(R.layout.login_scene, this.getContainer());
        this.usernameContainer = view.findViewById(R.id.login_main_scroll_content);
        this.progressOverlay = view.findViewById(R.id.login_progress_overlay);
        this.usernameField = (EditText)view.findViewById(R.id.login_username);
        this.passwordField = (EditText)view.findViewById(R.id.login_password);
        this.errorText = (TextView)view.findViewById(R.id.login_error_text);
        this.loginButton = view.findViewById(R.id.login_button);
        this.passwordField.setOnEditorActionListener(new PasswordSubmitListener(this));
        ViewUtils2.setOnClick(view.findViewById(R.id.login_forgot_password_link), () -> getActivityHolder().goBack());
        ViewUtils2.setOnClick(this.loginButton, () -> {
            CoreComponent component = getComponent();
            ScrobbleManager scrobbleManager = component.audioFocusHelper;
            String username = LoginFragment.this.usernameField.getText().toString();
            String password = LoginFragment.this.passwordField.getText().toString();

            // Only the username is logged; the password is read but not written to the log.
            ScrobbleManager.LOG.log("Auth with username %s", username);
            // EnableLoadingConsumer runs on subscribe and DisableLoadingAction runs in doFinally,
            // which fires on both success and failure. Results are observed on the Android main
            // thread before the success and error callbacks run.
            LoginFragment.this.subscribe(Completable.fromObservable(
                    scrobbleManager.api.getSession(new LastFmMobileSessionRequest(username, password)
                            .getParams()
                    ).flatMap(new SessionLookup(scrobbleManager))
                )
                    .onErrorResumeNext(new ErrorMapper(scrobbleManager))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new EnableLoadingConsumer(this))
                    .doFinally(new DisableLoadingAction(this))
                , () -> getActivityHolder().goBack(), new LoginErrorHandler(this));
        });
        this.subscribe(this.authInProgress, new ToggleViewsConsumer(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Enables the button only while both fields are non-empty. combineLatest first emits once
        // each field has emitted, then emits again on every later change in either field.
        Observable<Boolean> enabledObservable = Observable.combineLatest(TextChangeObservables.textChanges(this.usernameField), TextChangeObservables.textChanges(this.passwordField), (CharSequence text1, CharSequence text2) -> ((text1.length() > 0) && (text2.length() > 0)));
        this.subscribeWhileStarted(enabledObservable, this.loginButton::setEnabled);
        // AlwaysTrueCombiner turns every text change in either field into true, so
        // HideViewConsumer runs on each edit.
        Observable<Boolean> visibilityObservable = Observable.combineLatest(TextChangeObservables.textChanges(this.usernameField), TextChangeObservables.textChanges(this.passwordField), AlwaysTrueCombiner.INSTANCE);
        this.subscribeWhileStarted(visibilityObservable, new HideViewConsumer(this));
    }

    @Override
    protected final boolean usesCustomContainer() {
        return true;
    }

    final void showError(int messageRes) {
        this.errorText.setText(messageRes);
        this.errorText.setVisibility(View.VISIBLE);
    }

    /**
     * Backs AlwaysTrueCombiner, which ignores its inputs and returns this value.
     */
    static Boolean alwaysTrue() {
        return true;
    }
}
