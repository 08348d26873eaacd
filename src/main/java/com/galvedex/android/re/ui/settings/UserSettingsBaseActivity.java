/*
 * Builds the user settings screen. onCreate wires the legal, help, share, rate and support links,
 * the dark-mode switch and the location-awareness switches, then registers four login listeners;
 * onDestroy removes the same four. Login state drives what is visible: onResume and the end of
 * every sign-in, sign-out or registration call run updateLoginRegisterSettings, and sign-in/out
 * also re-runs checkIfEconsentEnabled. The econsent item must be settled before
 * checkIfAbadsAvailable runs, because that method reads the item's visibility before fetching
 * documents asynchronously. The abad item is shown only when previously viewed documents come
 * back.
 */
package com.galvedex.android.re.ui.settings;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import com.galvedex.android.data.UserInfo;
import com.galvedex.android.feature.econsent.Econsent;
import com.galvedex.android.feature.econsent.abad.main.AbadActivity;
import com.galvedex.android.feature.econsent.api.EConsentData;
import com.galvedex.android.feature.econsent.econsent.main.EconsentActivity;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.apptentive.ApptentiveInterface;
import com.galvedex.android.ui.base.notifications.NotificationManagerInterface;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.controls.SectionHeading;
import com.galvedex.android.util.AppMarketUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.auth.SignInRegisterResult;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.onboarding.RegisterUserApi;
import com.galvedex.android.webservices.auth.SignInApi;
import com.galvedex.android.webservices.auth.SignInApiError;
import com.galvedex.android.webservices.auth.SignOutApi;
import com.galvedex.android.webservices.auth.SignOutApiError;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Settings screen meant to be extended; the view fields are protected so subclasses can reach them
 * after super.onCreate has bound them.
 */
public class UserSettingsBaseActivity extends ZillowBaseActivity {

    protected View mSignIn;
    protected View mSignOut;
    protected TextView mAccountName;

    protected LinearLayout mLocationLayout;
    /**
     * Both location switches are only looked up when the application has a geofencing manager at
     * creation time, so they stay null otherwise and every use is guarded.
     */
    protected SwitchCompat mLocationNotificationSwitch;
    protected SwitchCompat mLocationServicesSwitch;

    protected Button mLearnMore;
    protected TextView  mLearnMoreBody;
    protected TextView mLocationNotificationText;

    /**
     * The four callbacks are kept as fields so that onDestroy can pass to the LoginManager remove
     * methods the same instances that onCreate passed to the add methods.
     */
    private SignInApi.ISignInAPiCallback mSigninCallback;
    private SignOutApi.ISignOutApiCallback mSignoutCallback;

    private RegisterUserApi.IRegisterUserApiCallback mRegisterUserCallback;
    private RegisterUserApi.IExternalAuthRegisterUserApiCallback mRegisterUserExternalCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_settings);

        final ZillowBaseApplication application = ZillowBaseApplication.getInstance();

        mSignIn = findViewById(R.id.settings_sign_in_text);
        mSignOut = findViewById(R.id.settings_sign_out_text);
        mAccountName = (TextView) findViewById(R.id.settings_account_name_text);
        // Sign-out hides the location section at once; the remaining views refresh when
        // mSignoutCallback reaches onSignInOutEnd.
        mSignOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager.getInstance().signOut();
                mLocationLayout.setVisibility(View.GONE);
            }
        });


        findViewById(R.id.settings_terms_of_use_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsTermsOfUse();
                String termsOfUseUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(ZillowWebServiceClient.getInstance().getWebHostDomain());
                WebViewActivity.launch(UserSettingsBaseActivity.this, termsOfUseUrl);
            }
        });
        // setting up mobile choices link
        findViewById(R.id.settings_mobile_choices_text).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsMobileChoices();
                String mobileChoicesUrl = ZillowUrlUtil.getZillowMobileChoices();
                WebViewActivity.launch(UserSettingsBaseActivity.this, mobileChoicesUrl);
            }
        });

        final View rateAppButton = findViewById(R.id.settings_rate_this_app);
        // Resolved once at creation and captured by the click listener; a null result hides the
        // button further down, so the listener only runs with a non-null URI.
        final Uri appMarketUri = AppMarketUtil.getAppMarketUrl(application);
        rateAppButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsRateThisApp();
                // Opens the store URI with a plain view intent and leaves it to the system to
                // choose the handling app.
                Intent mapCall = new Intent(Intent.ACTION_VIEW, appMarketUri);
                startActivity(mapCall);
            }
        });

        // If the app has no market, don't display the "rate this app" option
        rateAppButton.setVisibility(appMarketUri != null ? View.VISIBLE : View.GONE);

        findViewById(R.id.settings_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsPrivacyPolicy();
                String url = ZillowUrlUtil.getZillowPrivacyPolicyUrl(ZillowWebServiceClient.getInstance().getWebHostDomain());
                WebViewActivity.launch(UserSettingsBaseActivity.this, url);
            }
        });

        findViewById(R.id.settings_help_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsHelpCenter();
                String zillowHelpDeskUrl = ZillowUrlUtil.getZillowHelpDeskUrl();
                WebViewActivity.launch(UserSettingsBaseActivity.this, zillowHelpDeskUrl);
            }
        });

        final View shareButton = findViewById(R.id.settings_share_text);
        // The web form of the store link goes into the shared text, so this value, not
        // appMarketUri, decides whether the share button is shown.
        final Uri shareUri = AppMarketUtil.getAppMarketHttpUrl(application);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsShareApp();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // Add data to the intent, the receiving app will decide what to do with it.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name_for_sharing));
                // The URI is turned into a string by concatenation and added straight after the
                // resource text, with no separator added here.
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.settings_sharewithfriend_text) + shareUri);

                startActivity(shareIntent);
            }
        });

        findViewById(R.id.settings_customer_support).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsCustomerSupport();
                ApptentiveInterface apptentiveInterface = ZillowBaseApplication.getInstance().apptentiveInterface();
                // The support interface can be null; the tap is then only tracked and opens
                // nothing.
                if (apptentiveInterface != null) {
                    apptentiveInterface.showMessageCenter(UserSettingsBaseActivity.this);
                }
            }
        });

        // If the app has no market, don't display the "share this app" option
        shareButton.setVisibility(shareUri != null ? View.VISIBLE : View.GONE);

        // Sign-in and sign-out callbacks both forward to the public
        // onSignInOutStart/onSignInOutEnd hooks, whatever the response, so a failed call refreshes
        // the screen too.
        mSigninCallback = new SignInApi.ISignInAPiCallback() {
            @Override
            public void onApiCallStart(SignInApi.SignInApiInput data) {
                onSignInOutStart();
            }

            @Override
            public void onApiCallEnd(SignInApi.SignInApiInput data, ApiResponse<UserInfo, SignInApiError> response) {
                onSignInOutEnd();
            }
        };

        mSignoutCallback = new SignOutApi.ISignOutApiCallback() {
            @Override
            public void onApiCallStart(Void data) {
                onSignInOutStart();
            }

            @Override
            public void onApiCallEnd(Void data, ApiResponse<Void, SignOutApiError> response) {
                onSignInOutEnd();
            }
        };

        // The registration callbacks do nothing on start and refresh only the login views on end;
        // unlike sign-in/out they do not re-run the econsent check.
        mRegisterUserCallback = new RegisterUserApi.IRegisterUserApiCallback() {
            @Override
            public void onApiCallStart(RegisterUserApi.RegisterUserApiInput input) {
            }

            @Override
            public void onApiCallEnd(RegisterUserApi.RegisterUserApiInput input, ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError> response) {
                updateLoginRegisterSettings();
            }
        };

        mRegisterUserExternalCallback = new RegisterUserApi.IExternalAuthRegisterUserApiCallback() {
            @Override
            public void onApiCallStart(RegisterUserApi.ExternalAuthRegisterUserApiInput input) {
            }

            @Override
            public void onApiCallEnd(RegisterUserApi.ExternalAuthRegisterUserApiInput input, ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError> response) {
                updateLoginRegisterSettings();
            }
        };

        // dark mode
        View darkModeSettingSeparator = findViewById(R.id.user_settings_dark_mode_setting_separator);
        // The heading is found as a SectionHeading and held as a LinearLayout, which needs
        // SectionHeading to be a LinearLayout subtype.
        LinearLayout darkModeSettingHeading = (SectionHeading) findViewById(R.id.user_settings_dark_mode_setting_heading);
        RelativeLayout darkModeSetting = (RelativeLayout) findViewById(R.id.user_settings_dark_mode_setting);
        SwitchCompat darkModeSwitchButton = findViewById(R.id.dark_mode_switch);

        if (FeatureUtil.isAndroidDarkModeEnabled()) {
            darkModeSettingSeparator.setVisibility(View.VISIBLE);
            darkModeSettingHeading.setVisibility(View.VISIBLE);
            darkModeSetting.setVisibility(View.VISIBLE);

            // Set the switch state from saved preferences
            darkModeSwitchButton.setChecked(PreferenceUtil.getBoolean(R.string.pref_key_app_theme_setting, false));

            // The listener is attached after setChecked so that restoring the saved state does not
            // write the preference, change the night mode or finish the screen.
            darkModeSwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                PreferenceUtil.setBoolean(R.string.pref_key_app_theme_setting, isChecked);
                // setDefaultNightMode applies to the whole app, and the chosen value is also saved
                // under the same preference key that is read above.
                AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
                REUILibraryApplication.getInstance().getAnalytics().trackUserSettingsDarkTheme(isChecked);

                // report the theme change to the calling activity
                setResult(2002);
                // The screen closes straight after the result code 2002 is set, so each change of
                // the switch ends this activity.
                finish();
            });
        }

        // econsent and abad
        checkIfEconsentEnabled();

        // Location awareness settings
        mLocationLayout = (LinearLayout) findViewById(R.id.user_settings_location_awareness_setting);
        mLearnMoreBody = (TextView) findViewById(R.id.user_settings_location_awareness_learn_more_body);
        // The switches and their label are looked up only under this check;
        // updateLoginRegisterSettings later relies on the same manager check before it touches
        // them.
        if (ZillowBaseApplication.getInstance().getGeofencingManager() != null) {
            mLocationNotificationSwitch = (SwitchCompat) findViewById(R.id.tour_push_notifications_switch);
            mLocationServicesSwitch = (SwitchCompat) findViewById(R.id.tour_location_services_switch);

            mLocationNotificationText = (TextView) findViewById(R.id.tour_push_notifications_switch_text);
        }

        mLearnMore = (Button) findViewById(R.id.user_settings_location_awareness_learn_more_id);
        mLearnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the body between GONE and VISIBLE; any state other than GONE
                // counts as shown and is hidden.
                if (mLearnMoreBody.getVisibility() == View.GONE)
                    mLearnMoreBody.setVisibility(View.VISIBLE);
                else
                    mLearnMoreBody.setVisibility(View.GONE);
            }
        });

        if (mLocationServicesSwitch != null) {
            // Safe to dereference here because the switch is only assigned when
            // getGeofencingManager returned non-null during this onCreate.
            mLocationServicesSwitch.setChecked(ZillowBaseApplication.getInstance().getGeofencingManager().tourLocationServicesEnabled());
            mLocationServicesSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Both branches pass the new checked state straight to the geofencing manager.
                    if (isChecked) {
                        ZillowBaseApplication.getInstance().getGeofencingManager().setTourLocationServicesEnabled(true);
                    } else {
                        ZillowBaseApplication.getInstance().getGeofencingManager().setTourLocationServicesEnabled(false);
                    }
                }
            });
        }

        if (mLocationNotificationSwitch != null) {
            // Set before the listener is attached, so loading the stored value (true when never
            // written) does not trigger a write back.
            mLocationNotificationSwitch.setChecked(isTourLocationNotificationsTurnedOn());
            mLocationNotificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        UserSettingsBaseActivity.setTourLocationNotificationsEnabled(true);
                    } else {
                        UserSettingsBaseActivity.setTourLocationNotificationsEnabled(false);
                    }
                }
            });
        }

        // Registration comes last, after every view and callback field is assigned, because a
        // callback can reach views through updateLoginRegisterSettings.
        LoginManager.getInstance().addSignInListener(mSigninCallback);
        LoginManager.getInstance().addSignoutListener(mSignoutCallback);
        LoginManager.getInstance().addRegisterUserEmailListener(mRegisterUserCallback);
        LoginManager.getInstance().addRegisterUserExternalListener(mRegisterUserExternalCallback);
    }

    @Override
    protected void onDestroy() {

        // Removes the same instances registered in onCreate, before the base class tears down.
        LoginManager.getInstance().removeSigninListener(mSigninCallback);
        LoginManager.getInstance().removeSignoutListener(mSignoutCallback);
        LoginManager.getInstance().removeRegisterUserEmailListener(mRegisterUserCallback);
        LoginManager.getInstance().removeRegisterUserExternalListener(mRegisterUserExternalCallback);

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        ZLog.verbose("onResume()");
        super.onResume();

        // Runs on every resume, because the login state and the OS notification permission can
        // change while the screen is in the background.
        updateLoginRegisterSettings();
        // Repeats the abad fetch on each resume; it relies on the econsent item's visibility,
        // which checkIfEconsentEnabled set earlier.
        checkIfAbadsAvailable();
    }

    /**
     * Shows the econsent entry only for a logged-in user with the feature on. Otherwise it hides
     * that entry and the abad entry, since abad depends on econsent being shown.
     */
    private void checkIfEconsentEnabled() {
        View econsent = findViewById(R.id.user_settings_econsent);

        // only show econsent menu item if you are logged in AND if feature is enabled
        if (LoginManager.getInstance().isUserLoggedIn() && FeatureUtil.isEconsentEnabled()) {
            econsent.setVisibility(View.VISIBLE);

            econsent.setOnClickListener(v -> {
                // launch eConsent activity
                EconsentActivity.launch(UserSettingsBaseActivity.this);
            });
        } else {
            econsent.setVisibility(View.GONE);
            hideAbadMenuItem();
        }
    }

    private void checkIfAbadsAvailable() {
        View econsent = findViewById(R.id.user_settings_econsent);

        // All three conditions must hold. A visible econsent item alone is not enough, because
        // login state may have changed since that item was last updated.
        if (econsent.getVisibility() == View.VISIBLE && LoginManager.getInstance().isUserLoggedIn() &&
            FeatureUtil.isEconsentEnabled()) {
            fetchAbads();
        } else {
            hideAbadMenuItem();
        }
    }

    private void fetchAbads() {
        // The flag is passed through to Econsent.initialize unchanged.
        boolean combineAllRequests = false;
        // A fresh client is built on every fetch, carrying the identity headers below, and the
        // result arrives through one of the two lambdas.
        Econsent.initialize(ZillowWebServiceClient.getInstance(), createAppIdentity(), combineAllRequests)
                .getAllSettings(eConsentData -> {
                    onAbadsFetchSuccess(eConsentData);
                    // The lambdas implement Kotlin functions that return Unit, so from Java they
                    // must return a value, and null is returned.
                    return null;
                }, err -> {
                    onAbadFetchFailure(err);
                    return null;
                });
    }

    /**
     * Builds the identity map passed to Econsent.initialize, keyed by the header-style names
     * below.
     */
    private Map<String, String> createAppIdentity() {

        Map<String, String> appIdentity = new HashMap();

        appIdentity.put("X-Device-ID", ZillowWebServiceClient.getInstance().getInstallationId());
        appIdentity.put("X-Client", this.getPackageName());
        // Brand and model are joined by one space; for example, brand "acme" and model "X1" give
        // "acme X1".
        appIdentity.put("X-Device-Model", Build.BRAND + " " + Build.MODEL);
        appIdentity.put("X-System", "Android");
        appIdentity.put("X-System-Version", Build.VERSION.RELEASE);

        try {
            // Looks up this app's own package with no extra flags, only to read its version name.
            PackageInfo pi = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            appIdentity.put("X-Client-Version", pi.versionName);
        } catch (Exception ex) {
            // If the lookup throws, the OS SDK level is stored as the client version instead of
            // the app's version name.
            appIdentity.put("X-Client-Version", String.valueOf(Build.VERSION.SDK_INT));
        }

        return appIdentity;
    }

    private void onAbadsFetchSuccess(EConsentData eConsentData) {
        // Shows the item only when the document list exists and is non-empty. In any other case
        // the item is left as it was, so an item shown earlier stays visible.
        if (eConsentData.getAbadDocuments() != null &&
            eConsentData.getAbadDocuments().previouslyViewedAbads != null &&
            eConsentData.getAbadDocuments().previouslyViewedAbads.size() > 0) {
            showAbadMenuItem();
        }
    }

    /**
     * Any fetch error hides the item; the error is not used further.
     */
    private void onAbadFetchFailure(Throwable err) {
        hideAbadMenuItem();
    }

    private void showAbadMenuItem() {
        View abad = findViewById(R.id.user_settings_abad);
        abad.setVisibility(View.VISIBLE);

        // The click listener is set again on each show, replacing the earlier one.
        abad.setOnClickListener(v -> {
            // launch abad activity
            AbadActivity.launch(UserSettingsBaseActivity.this);
        });
    }

    private void hideAbadMenuItem() {
        findViewById(R.id.user_settings_abad).setVisibility(View.GONE);
    }

    /**
     * Empty hook called when sign-in or sign-out starts; subclasses can override it.
     */
    public void onSignInOutStart() {}

    /**
     * Refreshes the login views first, then re-checks econsent. That check can hide the abad item,
     * but it never fetches abads.
     */
    public void onSignInOutEnd() {
        updateLoginRegisterSettings();
        checkIfEconsentEnabled();
    }


    private void updateLoginRegisterSettings() {
        // Read once at the start, so every visibility decision below uses the same login state.
        boolean isLoggedIn = LoginManager.getInstance().isUserLoggedIn();

        // Sign in/out visibility
        mSignIn.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        mSignOut.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);

        // Account name visibility and value
        boolean showAccountName = isLoggedIn && (ZillowBaseApplication.getInstance().getLastSignInEmail() != null);
        mAccountName.setVisibility(showAccountName ? View.VISIBLE : View.GONE);
        if (isLoggedIn) {
            mAccountName.setText(String.format(getString(R.string.settings_account_name_fmt), ZillowBaseApplication.getInstance().getLastSignInEmail()));
        }

        // Location awareness is shown if the feature is enabled, a geofencing manager exists and the user is logged in
        if (FeatureUtil.isGeofencingEnabled() && ZillowBaseApplication.getInstance().getGeofencingManager() != null && isLoggedIn) {
            mLocationLayout.setVisibility(View.VISIBLE);

            // check for app level push notifications
            boolean arePushNotificationsAllowed = ZillowBaseApplication.getInstance().notificationManager().areNotificationsEnabledInTheOS();
            if (arePushNotificationsAllowed) {
                mLocationNotificationSwitch.setVisibility(View.VISIBLE);

                mLocationNotificationText.setText(R.string.settings_location_tour_notifications_toggle_text);
            } else {
                mLocationNotificationSwitch.setVisibility(View.GONE);

                // The linked message needs the resource text to contain the lowercase word "here";
                // the first occurrence is used.
                SpannableStringBuilder text = new SpannableStringBuilder(getString(R.string.settings_location_tour_notifications_disabled));
                final ForegroundColorSpan grey = new ForegroundColorSpan(getResources().getColor(com.galvedex.android.ui.R.color.font_grey));
                final ForegroundColorSpan blue = new ForegroundColorSpan(getResources().getColor(com.galvedex.android.ui.R.color.font_dark_blue));

                int start = text.toString().indexOf("here");
                // For the text "Turn on notifications here." the word starts at 22, so grey covers
                // 0 to 21, blue covers 22 to 26 and grey covers 26 to the end at 27.
                text.setSpan(grey, 0, start - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                text.setSpan(blue, start, start + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                text.setSpan(new ForegroundColorSpan(grey.getForegroundColor()), start + 4, text.toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                int end = start + 4;

                // The clickable span covers the same four characters as the blue span.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Does not call super, so the default link color and underline are not
                        // applied; the blue span supplies the color.
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent();
                        // The package is sent under both the older app_package/app_uid extras and
                        // the newer provider extra, so the notification settings screen opens on
                        // older and newer OS releases.
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", getPackageName());
                        intent.putExtra("app_uid", getApplicationInfo().uid);
                        intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                        startActivity(intent);
                    }
                };

                text.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mLocationNotificationText.setText(text);
                // The link movement method is what sends taps inside the text to the
                // ClickableSpan.
                mLocationNotificationText.setClickable(true);
                mLocationNotificationText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            mLocationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only the locally stored value is read; it is true until the user turns it off.
     */
    public boolean isTourLocationNotificationsTurnedOn() {
        // only the locally stored setting is consulted
        boolean isOn = isSavedSearchNotificationsTurnedOnLocally();
        return isOn;
    }

    /**
     * Despite its name, this reads the tour location notification key, and it returns true when
     * that key has never been written.
     */
    public boolean isSavedSearchNotificationsTurnedOnLocally() {
        return PreferenceUtil.getBoolean(R.string.pref_key_tour_location_notifications, true);
    }

    /**
     * Static because it only touches preferences and application singletons. The choice is saved
     * first and then passed to the push client, which is skipped when there is no notification
     * manager.
     */
    private static void setTourLocationNotificationsEnabled(boolean enable) {
        ZLog.debug("Writing to preferences tour location notification registration : " + enable);
        PreferenceUtil.setBoolean(R.string.pref_key_tour_location_notifications, enable);
        NotificationManagerInterface nmi = ZillowBaseApplication.getInstance().notificationManager();
        if (nmi != null) {
            nmi.getUrbanAirshipClient().enableTourLocationNotification(enable);
        }
    }

}
