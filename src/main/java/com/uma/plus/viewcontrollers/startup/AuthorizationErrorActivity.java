/*
 * Shows a refusal screen for a signed-in account. onCreate reads a reason and a network from the
 * launching intent and picks the message text from them. It then wires the single button to a
 * redirect action and hands inset handling to a listener. createIntent is the way to build that
 * intent, since it writes both extras under the keys onCreate reads.
 */
package com.uma.plus.viewcontrollers.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uma.plus.R;

import unnamed.ActivityInsetsListener;
import unnamed.AuthErrorReason;
import unnamed.SocialAccount;
import unnamed.StartupRedirectAction;
import unnamed.ViewUtils2;
import unnamed.kl;

/**
 * Says why the server refused the account (blocked or deactivated) and leads back to sign-in.
 */
public class AuthorizationErrorActivity extends AppCompatActivity {
    /**
     * Both extras hold Serializable enum values; createIntent writes them and onCreate reads them
     * back under these two keys.
     */
    private static final String EXTRA_REASON = "AUTH_ERROR_REASON";
    private static final String EXTRA_NETWORK = "AUTH_ERROR_NETWORK";

    public View rootView;
    public View contentView;
    /**
     * The bottom system inset, in pixels.
     */
    public int bottomInset;

    public static Intent createIntent(Context context, AuthErrorReason reason, SocialAccount.Network2 network) {
        return new Intent(context, AuthorizationErrorActivity.class)
                .putExtra(EXTRA_REASON, reason)
                .putExtra(EXTRA_NETWORK, network);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorization_error);
        rootView = findViewById(R.id.auth_error_root);
        contentView = findViewById(R.id.auth_error_content);
        // A missing reason reads as null and falls through to the generic text, as does any reason
        // other than blocked or deactivated.
        AuthErrorReason reason = (AuthErrorReason) getIntent().getSerializableExtra(EXTRA_REASON);
        SocialAccount.Network2 network = (SocialAccount.Network2) getIntent().getSerializableExtra(EXTRA_NETWORK);
        // Any network other than OK is shown as VK, including a missing extra that reads as null.
        String networkName = network == SocialAccount.Network2.OK ? "OK" : "VK";
        ((TextView) findViewById(R.id.auth_error_text)).setText(reason == AuthErrorReason.UserBlocked
                ? getString(R.string.auth_error_blocked, networkName)
                : reason == AuthErrorReason.UserDeactivated
                ? getString(R.string.auth_error_deactivated, networkName)
                : getString(R.string.auth_error_text_other));
        ViewUtils2.setOnClick(findViewById(R.id.auth_error_button), new StartupRedirectAction(this));
        // The bottom margin is read once here, before any insets arrive, and is passed on together
        // with the live params object.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        kl.a(rootView, new ActivityInsetsListener(this, layoutParams, layoutParams.bottomMargin));
    }
}
