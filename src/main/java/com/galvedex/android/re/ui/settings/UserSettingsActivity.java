/*
 * A settings screen built on UserSettingsBaseActivity that adds a sign-in action, a visible
 * open-source licenses entry, page-view tracking and SmartLock result handling. onCreate wires the
 * sign-in and licenses clicks after the base class has set up its views. onStart logs a settings
 * page view each time the screen becomes visible, and onActivityResult passes every result on to
 * SmartLockPasswordManager.
 */
package com.galvedex.android.re.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.settings.licenses.impl.RealEstateLicensesActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.signin.SmartLockPasswordManager;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

public class UserSettingsActivity extends UserSettingsBaseActivity {
    public static void launch(Activity activity) {
        if (activity == null) {
            return;
        }

        activity.startActivity(new Intent(activity, UserSettingsActivity.class));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        // Must run before the lookups below: this class sets no content view, so the licenses row
        // is found in the layout that the base onCreate sets up.
        super.onCreate(savedInstanceState);

        mSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                LoginManager.getInstance().launchLogin(UserSettingsActivity.this, RegistrationReason.SETTINGS);
            }
        });

        View openSourceLicense = findViewById(R.id.settings_open_source_license);
        // The licenses row is made visible here, and each tap is tracked before the licenses
        // screen opens.
        openSourceLicense.setVisibility(View.VISIBLE);
        openSourceLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                mAnalytics.trackClickedUserSettingsThirdPartyLicenses();
                RealEstateLicensesActivity.launch(UserSettingsActivity.this);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from the login or licenses screen counts as another
        // page view.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackSettingsPageView();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check for result of requesting credentials from smartlock
        SmartLockPasswordManager.onActivitySmartlockResult(requestCode, resultCode, data);
    }
}
