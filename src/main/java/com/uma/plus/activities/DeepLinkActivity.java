package com.uma.plus.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.DeepLinkUtils;

/**
 * Receives the app's links (scheme boom, the hosts DeepLinkUtils supports) and hands them to
 * startup, which opens them on the main screen once an account is signed in.
 */
public class DeepLinkActivity extends Activity {

    public static Intent createIntent(Context context, Uri deepLink) {
        return new Intent(context, DeepLinkActivity.class).setData(deepLink);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri deepLink = getIntent().getData();
        // An unsupported link still starts the app, just without a link to open.
        startActivity(StartupActivity.createIntent(this, deepLink != null && DeepLinkUtils.isSupportedDeepLink(deepLink) ? deepLink : null));
        finish();
    }
}
