/*
 * Shows a screen of notification category switches plus sound, light and vibrate switches, and
 * keeps them in step with stored preferences, the notification state manager and the push server.
 * Each onResume reloads every switch and its visibility before the change listeners are attached,
 * and each onPause detaches them and writes the locally kept switches back. The saved search,
 * saved home, home recommendation and self-tour safety switches are changed through the manager.
 * The manager then reports the resulting state through the NotificationStateListener callbacks,
 * and these correct the switches without firing listeners. The sound, light and vibrate row is
 * shown only while it applies to at least one visible category switch that is on.
 */
package com.galvedex.android.feature.notifications.ui.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.galvedex.android.feature.notifications.R;
import com.galvedex.android.feature.notifications.manager.NotificationStateManager;
import com.galvedex.android.feature.notifications.urbanairship.UrbanAirshipClientManager;
import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.font.FontManager;
import com.galvedex.android.notifications.NotificationPreferences;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.ui.base.geofence.GeofenceManagerInterface;
import com.galvedex.android.ui.base.notifications.NotificationManagerInterface;
import com.galvedex.android.ui.base.notifications.NotificationStateListener;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.web.WebviewLauncherClickableSpan;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.LabeledSwitch;
import com.galvedex.android.util.NetworkUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.push.PushRegistrationApi;

import java.util.Map;

public class NotificationSettingsActivity extends ZillowBaseActivity implements NotificationStateListener {

    private LabeledSwitch mSavedSearchNotification;
    private LabeledSwitch mSavedHomeNotification;
    private LabeledSwitch mFavoriteHomeNearbyNotification;
    private LabeledSwitch mOpenHouseNotification;
    private LabeledSwitch mAppFeaturesAndUpdatesNotification;
    private LabeledSwitch mSelfTourSafetyNotification;
    /**
     * Category switches that refreshNotificationsCharacteristicsVisibility scans to decide whether
     * the sound, light and vibrate row is shown. Order does not matter, because the scan only ORs
     * the results together. onDestroy replaces it with an empty array.
     */
    private LabeledSwitch[] mNotificationSettings;
    private LabeledSwitch mNotificationSounds;
    private LabeledSwitch mNotificationLight;
    private LabeledSwitch mNotificationVibrate;
    /**
     * Set once in onCreate from Vibrator.hasVibrator. While false, the vibrate switch stays hidden
     * whatever setNotificationsCharacteristicsVisibility is asked to show.
     */
    private boolean mVibrartorServiceAvailable = false;
    private View mBottomContainer;
    private View mNotificationsTurnedOffContainer;
    private Button mOpenSettingsButton;
    /**
     * The alert currently shown, if any. showAlertDialog dismisses it before creating a new one,
     * so repeated failures leave a single dialog on screen.
     */
    private DialogFragment mDialogFragment;
    /**
     * The sign-in prompt built by getPleaseSignInTextView. onResume shows it only when no user is
     * logged in.
     */
    private TextView mPleaseSignIn;
    private LabeledSwitch mHomeRecommendationNotification;

    /**
     * A null activity is ignored and nothing is started.
     */
    public static void launch(Activity activity) {
        if(activity == null)
            return;

        Intent intent = new Intent(activity, NotificationSettingsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification_settings);

        mSavedSearchNotification = (LabeledSwitch)findViewById(R.id.settings_saved_search_notification_switch);
        mSavedHomeNotification = (LabeledSwitch)findViewById(R.id.settings_saved_home_notification_switch);
        mHomeRecommendationNotification = (LabeledSwitch)findViewById(R.id.settings_home_recommendation_notification_switch);
        mFavoriteHomeNearbyNotification = (LabeledSwitch)findViewById(R.id.settings_saved_home_nearby_notification_switch);
        mOpenHouseNotification = (LabeledSwitch)findViewById(R.id.settings_open_house_notification_switch);
        mAppFeaturesAndUpdatesNotification = (LabeledSwitch)findViewById(R.id.settings_app_features_and_updates_notification_switch);
        mSelfTourSafetyNotification = findViewById(R.id.settings_self_tour_safety_notification_switch);

        // Includes every category switch, even ones usually hidden. The scan counts a switch only
        // when it is both checked and VISIBLE, so hidden switches never turn the row on.
        mNotificationSettings = new LabeledSwitch[] {
                mAppFeaturesAndUpdatesNotification,
                mFavoriteHomeNearbyNotification,
                mHomeRecommendationNotification,
                mOpenHouseNotification,
                mSavedHomeNotification,
                mSavedSearchNotification,
                mSelfTourSafetyNotification
        };

        mNotificationSounds = (LabeledSwitch)findViewById(R.id.settings_notification_sounds_switch);
        mNotificationLight = (LabeledSwitch)findViewById(R.id.settings_notification_lights_switch);
        mNotificationVibrate = (LabeledSwitch)findViewById(R.id.settings_notification_vibrate_switch);
        mBottomContainer = findViewById(R.id.notifcation_settings_bottom_container);
        mNotificationsTurnedOffContainer = findViewById(R.id.notification_settings_turned_off);
        mOpenSettingsButton = (Button) findViewById(R.id.open_settings);

        setupHelpCenterTextView();
        mPleaseSignIn = getPleaseSignInTextView();

        // The vibrator check is read once here and cached, not on every visibility refresh.
        Vibrator vs = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        mVibrartorServiceAvailable = vs.hasVibrator();

        // Hides the categories only when push messaging is unavailable. onResume recomputes all
        // category visibility anyway, so this mostly covers the first frame.
        configureFullActivityViewVisibility();

        // Shows the home recommendation switch only when its test flag is on.
        // updateNotificationSettingsFromPreferences sets this visibility again on every resume.
        if(NotificationStateManager.getInstance().isHomeRecommendationPushRegABTurnedOn()){
            mHomeRecommendationNotification.setVisibility(View.VISIBLE);
        }

        // Opens the system notification settings. When the user returns, onResume reads the OS
        // state again and swaps between the switches and the turned-off panel.
        mOpenSettingsButton.setOnClickListener(v -> {
            NotificationStateManager.getInstance().launchOSNotificationSettings(this);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen from the background records another
        // page view.
        ZillowBaseApplication.getInstance().getAnalytics().trackPageView("/Settings/Notification");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loads the state before the listeners below are attached. The setChecked calls therefore
        // cause no analytics, no server changes and no push opt-in tracking. Listeners are absent
        // on the first resume and were removed in the last onPause.
        updateNotificationSettingsFromPreferences();

        // With a network, this records analytics and opt-in tracking and asks the manager to
        // change saved search notifications. The manager answers through
        // onSavedSearchNotificationStateUpdated. Without a network, it shows the failure dialog
        // and flips the switch back to its prior state.
        mSavedSearchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (verifyConnectivity()) {
                    if (isChecked) {
                        ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsSavedSearchesTurnOn();
                    } else {
                        ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsSavedSearchesTurnOff();
                    }

                    UrbanAirshipTracker.trackSavedSearchNotificationOptIn(isChecked);

                    NotificationStateManager.getInstance().configureSavedSearchNotifications(isChecked,
                             NotificationSettingsActivity.this);

                    // Here the row refresh runs only in the connected branch. The saved home and
                    // home recommendation listeners refresh in both branches.
                    refreshNotificationsCharacteristicsVisibility();
                } else {// There is no connectivity, go back to previous state
                    showAlertDialog();
                    buttonView.setChecked(!isChecked);
                }
            }
        });

        // For a logged-out user, the personal categories are forced off and disabled. This uses
        // setCheckedWithoutNotifyingListener because the saved search listener is already attached
        // above and would otherwise send a change to the manager. Open house and app features stay
        // usable.
        if (!ZillowBaseApplication.getInstance().getLoginManager().isUserLoggedIn()) {
            mSavedHomeNotification.setCheckedWithoutNotifyingListener(false);
            mSavedHomeNotification.setCheckboxEnabled(false);

            mHomeRecommendationNotification.setCheckedWithoutNotifyingListener(false);
            mHomeRecommendationNotification.setCheckboxEnabled(false);

            mFavoriteHomeNearbyNotification.setCheckedWithoutNotifyingListener(false);
            mFavoriteHomeNearbyNotification.setCheckboxEnabled(false);

            mSavedSearchNotification.setCheckedWithoutNotifyingListener(false);
            mSavedSearchNotification.setCheckboxEnabled(false);

            mSelfTourSafetyNotification.setCheckedWithoutNotifyingListener(false);
            mSelfTourSafetyNotification.setCheckboxEnabled(false);

            mPleaseSignIn.setVisibility(View.VISIBLE);
        } else {
            mSavedHomeNotification.setCheckboxEnabled(true);
            mHomeRecommendationNotification.setCheckboxEnabled(true);
            mFavoriteHomeNearbyNotification.setCheckboxEnabled(true);
            mSavedSearchNotification.setCheckboxEnabled(true);
            mSelfTourSafetyNotification.setCheckboxEnabled(true);
            mPleaseSignIn.setVisibility(View.GONE);
        }

        // Same flow as saved search, minus the click analytics. The manager reports the real state
        // later through onSavedHomeNotificationStateUpdated.
        mSavedHomeNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (verifyConnectivity()) {
                    UrbanAirshipTracker.trackSavedHomeNotificationOptIn(isChecked);

                    NotificationStateManager.getInstance().configureSavedHomeNotifications(isChecked,
                            NotificationSettingsActivity.this);
                } else {
                    // there is no connectivity, go back to previous state
                    showAlertDialog();
                    buttonView.setChecked(!isChecked);
                }

                refreshNotificationsCharacteristicsVisibility();
            }
        });

        // Same flow for home recommendations. The outcome comes back through
        // onHomeRecommendationNotificationStateUpdated.
        mHomeRecommendationNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (verifyConnectivity()) {
                    UrbanAirshipTracker.trackHomeRecommendationNotificationOptIn(isChecked);

                    NotificationStateManager.getInstance().configureHomeRecommendationNotifications(isChecked,
                            NotificationSettingsActivity.this);
                } else {
                    // there is no connectivity, go back to previous state
                    showAlertDialog();
                    buttonView.setChecked(!isChecked);
                }

                refreshNotificationsCharacteristicsVisibility();
            }
        });

        // Only records analytics and refreshes the row. The choice is stored in the preferences
        // and passed to the geofence manager in onPause, not here.
        mFavoriteHomeNearbyNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsNearbySavedHomesTurnOn();
                } else {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsNearbySavedHomesTurnOff();
                }

                refreshNotificationsCharacteristicsVisibility();
            }
        });

        // Like the nearby favorite switch, it only records analytics here and is saved in onPause.
        mOpenHouseNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsNearbyOpenHomesTurnOn();
                } else {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsNearbyOpenHomesTurnOff();
                }

                refreshNotificationsCharacteristicsVisibility();
            }
        });

        // Unlike the other server-backed categories, this skips the connectivity check and goes
        // straight to the manager. The result returns via
        // onSelfTourSafetyNotificationStateUpdated.
        mSelfTourSafetyNotification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            NotificationStateManager.getInstance().configureSelfTourSafetyNotifications(isChecked,
                    NotificationSettingsActivity.this);

            refreshNotificationsCharacteristicsVisibility();
        });

        // Sound, vibrate and light listeners only record analytics. Their values reach
        // PreferenceUtil in updatePreferencesFromNotificationSettings during onPause.
        mNotificationSounds.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsSoundsTurnOn();
                } else {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsSoundsTurnOff();
                }
            }
        });

        mNotificationVibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsVibrateTurnOn();
                } else {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsVibrateTurnOff();
                }
            }
        });

        mNotificationLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsLightsTurnOn();
                } else {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsLightsTurnOff();
                }
            }
        });

        // Applies the app features choice to the push client and opt-in tracker immediately, with
        // no connectivity check. Its stored value is read back from the preferences in
        // updateNotificationSettingsFromPreferences.
        mAppFeaturesAndUpdatesNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsAppFeaturesTurnOn();
                } else {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsAppFeaturesTurnOff();
                }

                UrbanAirshipClientManager.enableAppFeaturesAndUpdatesNotification(isChecked);
                UrbanAirshipTracker.trackAppFeaturesNotificationOptIn(isChecked);

                refreshNotificationsCharacteristicsVisibility();
            }
        });
    }

    /**
     * Builds a description followed by a help link in one TextView. text1 carries a trailing
     * space, so the link range starts right after it. For example, with a 10-character text1
     * (space included) and an 11-character text2, the dark color covers 0 to 10, and the typeface
     * and click span cover 10 to 21.
     */
    private void setupHelpCenterTextView() {
        Typeface tf = FontManager.getInstance().getTypeface(R.style.RegularFont_TextSize12_Blue);

        String text1 = getString(R.string.notification_settings_email_subscriptions_description) + " ";
        String text2 = getString(R.string.notification_settings_email_subscriptions_help_center);
        TextView tv = findViewById(R.id.help_text);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text1);
        ssb.append(text2);

        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.font_dark)),
                0, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new CustomTypefaceSpan(tf),
                text1.length(), text1.length() + text2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The click span covers exactly the same range as the typeface span, so the styled words
        // are the tappable ones.
        ssb.setSpan(new WebviewLauncherClickableSpan("https://support.example/hc/en-us/articles/203523780-Unsubscribe-from-emails-and-alerts"),
                text1.length(), text1.length() + text2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(ssb);
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the sign-in prompt from three fixed pieces and makes only the middle one tappable.
     * The offsets follow from the piece lengths: "Please " is 7 characters and "sign in" is 7. So
     * the click span covers 7 to 14, and the trailing dark span covers 14 to 48 of the
     * 48-character text.
     */
    private TextView getPleaseSignInTextView() {
        TextView tv = findViewById(R.id.notification_sign_in_text);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        final String please = "Please ";
        final String signIn = "sign in";
        final String create = " to set personalized notifications";
        ssb.append(please);
        ssb.append(signIn);
        ssb.append(create);

        // This dark color spans the whole text, including the link range. The clickable span sets
        // its own color and removes the underline in updateDrawState.
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.font_dark)),
                0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan span = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(NotificationSettingsActivity.this, R.color.font_dark_blue));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Starts the login flow with this activity and the notification-page registration
                // reason. After login, the next onResume enables the personal switches and hides
                // the prompt.
                ZillowBaseApplication.getInstance().getLoginManager().launchLogin(NotificationSettingsActivity.this,
                        RegistrationReason.NOTIFICATION_PAGE,
                        13670);
            }
        };

        ssb.setSpan(span,
                please.length(),
                please.length() + signIn.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.font_dark)),
                please.length() + signIn.length(),
                please.length() + signIn.length() + create.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(ssb);
        // The movement method lets the sign-in span receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        return tv;
    }

    /**
     * Used only by the saved search, saved home and home recommendation listeners to decide
     * between sending the change and reverting the switch.
     */
    private boolean verifyConnectivity() {
        return NetworkUtil.isNetworkActive(this);
    }

    /**
     * Acts only when push messaging is unavailable. It hides the categories and, through
     * setNotificationsCharacteristicsVisibility(false), the sound, light and vibrate row too. The
     * home recommendation switch is not touched here.
     */
    private void configureFullActivityViewVisibility() {
        if (!ZillowBaseApplication.getInstance().isPushMessagingAvailable()) {
            mSavedSearchNotification.setVisibility(View.GONE);
            mSavedHomeNotification.setVisibility(View.GONE);
            mFavoriteHomeNearbyNotification.setVisibility(View.GONE);
            mOpenHouseNotification.setVisibility(View.GONE);
            mAppFeaturesAndUpdatesNotification.setVisibility(View.GONE);
            mSelfTourSafetyNotification.setVisibility(View.GONE);
            setNotificationsCharacteristicsVisibility(false);
        }
    }

    /**
     * Shows the row only if the OS allows notifications, push messaging is available, and at least
     * one category switch is both checked and visible. Example: with the OS on, push available and
     * only app features checked and visible, the result is true. If the only checked switch is
     * hidden, the result is false.
     */
    private void refreshNotificationsCharacteristicsVisibility() {
        boolean isEnabledInTheOS = NotificationStateManager.getInstance().areNotificationsEnabledInTheOS();
        boolean isPushMessagingAvail = ZillowBaseApplication.getInstance().isPushMessagingAvailable();
        boolean isCheckedAndVisible = false;

        for (LabeledSwitch settingSwitch : mNotificationSettings) {
            // The |= accumulates across the array, so one match is enough and later switches
            // cannot clear it.
            isCheckedAndVisible |= settingSwitch.isChecked() && settingSwitch.getVisibility() == View.VISIBLE;
        }

        setNotificationsCharacteristicsVisibility(isEnabledInTheOS && isPushMessagingAvail && isCheckedAndVisible);
    }

    /**
     * Lights and sounds follow areVisible directly. Vibrate also needs hardware support. Example:
     * areVisible true on a device without a vibrator shows lights and sounds and hides vibrate.
     */
    private void setNotificationsCharacteristicsVisibility(boolean areVisible) {
        int visibility = areVisible ? View.VISIBLE : View.GONE;
        mNotificationLight.setVisibility(visibility);
        mNotificationSounds.setVisibility(visibility);
        mNotificationVibrate.setVisibility(
                !mVibrartorServiceAvailable || !areVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Order matters here. The geofence flags are pushed first, then listeners are removed, and
     * only then is state saved, so the next onResume can reload without triggering them.
     */
    @Override
    protected void onPause() {
        super.onPause();

        NotificationPreferences prefs = NotificationStateManager.getInstance().notificationPreferences();

        GeofenceManagerInterface geofenceManager = ZillowBaseApplication.getInstance().geofenceManager();
        // The geofence manager is updated only when it exists and geofencing is enabled. With null
        // preferences, both flags are sent as false regardless of the switches.
        if (geofenceManager != null && geofenceManager.isGeofenceEnabled()) {
            boolean favoriteNearby = prefs != null && mFavoriteHomeNearbyNotification.isChecked();
            geofenceManager.setFavoriteNearbyNotificationEnabled(favoriteNearby);

            boolean openHouse = prefs != null && mOpenHouseNotification.isChecked();
            geofenceManager.setOpenHouseNotificationsEnabled(openHouse);
        }

        // Detaching every listener here pairs with reattaching them in onResume, after
        // updateNotificationSettingsFromPreferences has set the switches silently.
        mSavedSearchNotification.setOnCheckedChangeListener(null);
        mSavedHomeNotification.setOnCheckedChangeListener(null);
        mHomeRecommendationNotification.setOnCheckedChangeListener(null);
        mFavoriteHomeNearbyNotification.setOnCheckedChangeListener(null);
        mOpenHouseNotification.setOnCheckedChangeListener(null);
        mSelfTourSafetyNotification.setOnCheckedChangeListener(null);
        mNotificationSounds.setOnCheckedChangeListener(null);
        mNotificationVibrate.setOnCheckedChangeListener(null);
        mNotificationLight.setOnCheckedChangeListener(null);
        mAppFeaturesAndUpdatesNotification.setOnCheckedChangeListener(null);

        // save state back to the preferences
        updatePreferencesFromNotificationSettings();

        // Preferences may be absent; in that case nothing is recorded.
        if (prefs != null) {
            prefs.saveNotificationSettingsToCrashlytics();
        }
    }

    /**
     * Nulling the switches makes the server callback and the state listener methods, which check
     * for null, ignore replies that arrive after destruction. The array becomes empty rather than
     * null, so iterating it yields nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSavedSearchNotification = null;
        mSavedHomeNotification = null;
        mHomeRecommendationNotification = null;
        mFavoriteHomeNearbyNotification = null;
        mOpenHouseNotification = null;
        mSelfTourSafetyNotification = null;
        mAppFeaturesAndUpdatesNotification = null;
        mNotificationSettings = new LabeledSwitch[0];
        mNotificationSounds = null;
        mNotificationLight = null;
        mNotificationVibrate = null;

    }

    /**
     * Writes back only the locally kept switches; server-backed categories are saved through the
     * manager in their listeners. When the notification preferences are null, the sound, light and
     * vibrate values are not saved either.
     */
    private void updatePreferencesFromNotificationSettings() {
        NotificationPreferences prefs = NotificationStateManager.getInstance().notificationPreferences();
        if (prefs != null) {
            prefs.setFavoriteHomeNearbyNotifications(mFavoriteHomeNearbyNotification.isChecked());
            prefs.setOpenHouseNotifications(mOpenHouseNotification.isChecked());
            PreferenceUtil.setBoolean(R.string.pref_key_saved_search_notification_sound, mNotificationSounds.isChecked());
            PreferenceUtil.setBoolean(R.string.pref_key_saved_search_notification_light, mNotificationLight.isChecked());
            PreferenceUtil.setBoolean(R.string.pref_key_saved_search_notification_vibrate, mNotificationVibrate.isChecked());

            // Reads the values back after writing them, only when logging is on, so the log shows
            // what was actually stored.
            if (ZLog.getLogging()) {
                ZLog.debug("open house notification enabled=" + prefs.isOpenHouseNotificationsTurnedOn());
                ZLog.debug("favorite notify enabled=" + prefs.isFavoriteHomeNearbyNotificationsTurnedOn());
                ZLog.debug("sound=" + PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_sound,false));
                ZLog.debug("lights=" + PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_light,false));
                ZLog.debug("vibrate=" + PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_vibrate,false));
            }
        }
    }

    /**
     * Reloads every switch and its visibility, then refreshes the row and asks the server for the
     * latest category state. It is called from onResume before the listeners are attached.
     */
    private void updateNotificationSettingsFromPreferences() {
        // An unconfigured manager throws here. The error is logged, and loading continues with the
        // remaining steps.
        try {
            if (NotificationStateManager.getInstance().didCurrentOSNotificationStateChange()) {
                NotificationStateManager.getInstance().trackOSNotificationChange();
            }
        } catch (Exception ex) {
            ZLog.error("Notification state manager has not been configured.");
        }

        boolean isCurrentOSNotificationStatusEnabled = NotificationStateManager.getInstance().areNotificationsEnabledInTheOS();

        NotificationPreferences notificationPref = NotificationStateManager.getInstance().notificationPreferences();

        // With no preferences, nearby favorites and open houses default to off, while app features
        // (below) default to on.
        boolean favoriteHomeNearby = notificationPref != null && notificationPref.isFavoriteHomeNearbyNotificationsTurnedOn();
        boolean openHouse = notificationPref != null && notificationPref.isOpenHouseNotificationsTurnedOn();
        boolean savedSearch = NotificationStateManager.getInstance().isSavedSearchNotificationsTurnedOn();
        boolean savedHome = NotificationStateManager.getInstance().isSavedHomeNotificationsTurnedOn();
        boolean homeRecommendation = NotificationStateManager.getInstance().isHomeRecommendationNotificationsTurnedOn();
        boolean appFeaturesUpdates = notificationPref == null || notificationPref.isAppFeaturesAndNotificationsTurnedOn();
        boolean isSelfTourSafetyEnabled = NotificationStateManager.getInstance().isSelfTourSafetyNotificationsTurnedOn();

        // Plain setChecked is fine here because no listeners are attached at this point.
        mFavoriteHomeNearbyNotification.setChecked(favoriteHomeNearby);
        mOpenHouseNotification.setChecked(openHouse);
        mSavedSearchNotification.setChecked(savedSearch);
        mSavedHomeNotification.setChecked(savedHome);
        mHomeRecommendationNotification.setChecked(homeRecommendation);
        mSelfTourSafetyNotification.setChecked(isSelfTourSafetyEnabled);
        mAppFeaturesAndUpdatesNotification.setChecked(appFeaturesUpdates);
        mNotificationSounds.setChecked(PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_sound, false));
        mNotificationLight.setChecked(PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_light, false));
        mNotificationVibrate.setChecked(PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_vibrate, false));

        // With OS notifications off, all categories and the bottom container are hidden, and the
        // turned-off panel with its Open settings button is shown instead.
        if (!isCurrentOSNotificationStatusEnabled) {
            mHomeRecommendationNotification.setVisibility(View.GONE);
            mSavedSearchNotification.setVisibility(View.GONE);
            mSavedHomeNotification.setVisibility(View.GONE);
            mFavoriteHomeNearbyNotification.setVisibility(View.GONE);
            mOpenHouseNotification.setVisibility(View.GONE);
            mAppFeaturesAndUpdatesNotification.setVisibility(View.GONE);
            mSelfTourSafetyNotification.setVisibility(View.GONE);
            mBottomContainer.setVisibility(View.GONE);
            mNotificationsTurnedOffContainer.setVisibility(View.VISIBLE);
        } else {
            // With OS notifications on, nearby favorites and open houses are always hidden. The
            // other categories depend on push availability, and self-tour safety also depends on
            // its feature flag.
            boolean isPushMessagingAvail = ZillowBaseApplication.getInstance().isPushMessagingAvailable();
            mHomeRecommendationNotification.setVisibility(
                    NotificationStateManager.getInstance().isHomeRecommendationPushRegABTurnedOn() ? View.VISIBLE : View.GONE);
            mSavedSearchNotification.setVisibility(isPushMessagingAvail ? View.VISIBLE : View.GONE);
            mSavedHomeNotification.setVisibility(isPushMessagingAvail ? View.VISIBLE : View.GONE);
            mFavoriteHomeNearbyNotification.setVisibility(View.GONE);
            mOpenHouseNotification.setVisibility(View.GONE);
            mAppFeaturesAndUpdatesNotification.setVisibility(isPushMessagingAvail ? View.VISIBLE : View.GONE);
            mSelfTourSafetyNotification.setVisibility(
                    isPushMessagingAvail && FeatureUtil.isSelfTourSafetyEnabled() ? View.VISIBLE : View.GONE);
            mBottomContainer.setVisibility(View.VISIBLE);
            mNotificationsTurnedOffContainer.setVisibility(View.GONE);
        }

        // Runs after the visibility changes above, because the row refresh reads each switch's
        // visibility.
        refreshNotificationsCharacteristicsVisibility();
        // Asynchronous. A later reply may overwrite the four server-backed switches.
        getNotificationSettingsFromServer();
    }

    /**
     * Asks the manager for the server's per-type push options and mirrors them onto the matching
     * switches. Nothing happens on start, and an error or empty response leaves the switches as
     * loaded.
     */
    public void getNotificationSettingsFromServer() {
        NotificationStateManager.getInstance().getPushNotificationPushPreferences(new PushRegistrationApi.IPushRegistrationPushPreferencesApiCallback() {
            @Override
            public void onApiCallStart(@NonNull PushRegistrationApi.PushRegistrationApiInput input) {

            }

            @Override
            public void onApiCallEnd(@NonNull PushRegistrationApi.PushRegistrationApiInput input, @NonNull ApiResponse<Map<PushRegistrationApi.PushRegistrationType, ? extends PushRegistrationApi.PushOption>, PushRegistrationApi.PushRegistrationApiError> apiResponse) {
                // errors are ignored; the locally stored state stays
                if (apiResponse.getError() == null && apiResponse.getResponse() != null) {
                    Map<PushRegistrationApi.PushRegistrationType, ? extends PushRegistrationApi.PushOption> response = apiResponse.getResponse();
                    // Each returned type is handled on its own. A switch is checked only when its
                    // option is exactly ENABLED, so any other option turns it off.
                    for (PushRegistrationApi.PushRegistrationType type : response.keySet()) {
                        boolean checked = response.get(type) == PushRegistrationApi.PushOption.ENABLED;

                        // Types other than the four listed fall into default and are ignored.
                        switch (type) {
                            default:
                                break;
                            case SAVED_SEARCH:
                                if (mSavedSearchNotification != null) {
                                    // Set without notifying, so mirroring the server does not send
                                    // the same value back through the listener. The null check
                                    // covers replies arriving after onDestroy.
                                    mSavedSearchNotification.setCheckedWithoutNotifyingListener(checked);
                                }

                                break;
                            case SAVED_HOME:
                                if (mSavedHomeNotification != null) {
                                    mSavedHomeNotification.setCheckedWithoutNotifyingListener(checked);
                                }

                                break;
                            case HOME_RECOMMENDATION:
                                if (mHomeRecommendationNotification != null) {
                                    mHomeRecommendationNotification.setCheckedWithoutNotifyingListener(checked);
                                }

                                break;
                            case SELF_TOUR_SAFETY:
                                if (mSelfTourSafetyNotification != null) {
                                    mSelfTourSafetyNotification.setCheckedWithoutNotifyingListener(checked);
                                }

                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * The manager reports the state it actually reached. Only a mismatch with the switch matters:
     * the switch is corrected silently, the row is refreshed, and the failure dialog is shown.
     * Example: the user turns saved home on, the manager reports false, and the switch drops back
     * to off with the alert. A matching report changes nothing.
     */
    @Override
    public void onSavedHomeNotificationStateUpdated(boolean isEnabled) {
        if (mSavedHomeNotification != null && mSavedHomeNotification.isChecked() != isEnabled) {
            mSavedHomeNotification.setCheckedWithoutNotifyingListener(isEnabled);
            refreshNotificationsCharacteristicsVisibility();
            showAlertDialog();
        }
    }

    /**
     * Same correction rule as the saved home callback, applied to saved search.
     */
    @Override
    public void onSavedSearchNotificationStateUpdated(boolean isEnabled) {
        if (mSavedSearchNotification != null && mSavedSearchNotification.isChecked() != isEnabled) {
            mSavedSearchNotification.setCheckedWithoutNotifyingListener(isEnabled);
            refreshNotificationsCharacteristicsVisibility();
            showAlertDialog();
        }
    }

    /**
     * Same correction rule for home recommendations.
     */
    @Override
    public void onHomeRecommendationNotificationStateUpdated(boolean isEnabled) {
        if(mHomeRecommendationNotification != null && mHomeRecommendationNotification.isChecked() != isEnabled){
            mHomeRecommendationNotification.setCheckedWithoutNotifyingListener(isEnabled);
            refreshNotificationsCharacteristicsVisibility();
            showAlertDialog();
        }
    }

    /**
     * Same correction rule for self-tour safety, whose listener skips the connectivity check. This
     * callback is therefore the only path that reverts it.
     */
    @Override
    public void onSelfTourSafetyNotificationStateUpdated(boolean isEnabled) {
        if (mSelfTourSafetyNotification != null && mSelfTourSafetyNotification.isChecked() != isEnabled) {
            mSelfTourSafetyNotification.setCheckedWithoutNotifyingListener(isEnabled);
            refreshNotificationsCharacteristicsVisibility();
            showAlertDialog();
        }
    }

    /**
     * Used both for missing connectivity and for mismatched manager reports, always with the same
     * saved-search failure message. Any dialog already shown is dismissed first.
     */
    private void showAlertDialog() {
        if (mDialogFragment != null) {
            mDialogFragment.dismiss();
            mDialogFragment = null;
        }

        DialogFragmentUtil.MessageDialogOptions dialogOptions = new DialogFragmentUtil.MessageDialogOptions();
        dialogOptions.setTitleId(R.string.settings_alert_dialog_title);
        dialogOptions.setMessage(getString(R.string.settings_saved_search_notification_failed));
        dialogOptions.setPositiveButtonLabelId(R.string.settings_alert_dialog_button);
        dialogOptions.setPositiveListener(null);
        dialogOptions.setNegativeButtonLabelId(-1);

        mDialogFragment = DialogFragmentUtil.createDialog(dialogOptions);
        // Shown through the support fragment manager under the "dialog" tag. mDialogFragment keeps
        // the reference for the next dismissal.
        mDialogFragment.show(getSupportFragmentManager(),"dialog");
    }
}
