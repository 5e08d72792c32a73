package com.uma.plus.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.uma.plus.R;
import com.uma.plus.logic.api.exceptions.ObsoleteVersionException;
import com.uma.plus.viewcontrollers.startup.AuthorizationErrorActivity;

import unnamed.ActivityHolder;
import unnamed.ActivityResult;
import unnamed.AuthErrorReason;
import unnamed.BaseApiActivity;
import unnamed.InsetsListener;
import unnamed.ObsoleteVersionDialogAction;
import unnamed.ScreenFragment;
import unnamed.SimpleState;
import unnamed.SocialAccount;
import unnamed.StartupNotifyFragment;
import unnamed.kl;
import unnamed.lyp;
import unnamed.mgf;

/**
 * The launcher: shows the sign-in screen (StartupNotifyFragment), hands it the sign-in results
 * and opens the main screen once an account is signed in.
 */
public class StartupActivity extends BaseApiActivity {
    /**
     * Each onActivityResult, for the sign-in screen: the sign-in services answer through it.
     */
    public final mgf<ActivityResult> activityResults = mgf.create();
    /**
     * The link the app was opened with, opened on the main screen after sign-in.
     */
    public Uri deepLink;
    /**
     * The bottom system inset, in pixels.
     */
    public int qk;
    public ActivityHolder<StartupActivity> screenRouter;

    public static Intent createIntent(Context context, Uri deepLink) {
        return new Intent(context, StartupActivity.class).setData(deepLink);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deepLink = getIntent().getData();
        setContentView(R.layout.activity_startup);
        kl.a(findViewById(R.id.startup_container), new InsetsListener(this));
        screenRouter = new ActivityHolder<>(this, getSupportFragmentManager(), R.id.startup_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.startup_container, Fragment.instantiate(this, ScreenFragment.class.getName(),
                            ScreenFragment.createArgs(StartupNotifyFragment.class, new SimpleState())))
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityResults.cP(new ActivityResult(requestCode, resultCode, data));
    }

    /**
     * A failed start: an obsolete app is sent to the store, any other error is shown.
     */
    @Override
    public void showError(Throwable error) {
        if (error instanceof ObsoleteVersionException) {
            new ObsoleteVersionDialogAction(this).bK(error);
        } else {
            super.showError(error);
        }
    }

    /**
     * A failed start after sign-in: the error is shown, then reset puts the sign-in buttons back.
     */
    public final void handleResult(lyp reset, Throwable error) {
        showError(error);
        reset.WC();
    }

    /**
     * The server refused the account: the error screen takes over from startup.
     */
    public final void showAuthorizationError(AuthErrorReason reason, SocialAccount.Network2 network) {
        startActivity(AuthorizationErrorActivity.createIntent(this, reason, network));
        finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
