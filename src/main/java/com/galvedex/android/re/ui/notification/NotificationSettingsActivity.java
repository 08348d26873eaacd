/*
 * Screen where the user turns push notification categories on and off, plus sound, light, vibrate
 * and a wear card option. onCreate finds the switches, builds the help text and hides controls the
 * device or app cannot support. onResume loads the switches from stored preferences and the push
 * adapter, then attaches the listeners. onPause detaches the listeners and writes the switch
 * states back. Saved search, saved home and home recommendation changes go through
 * PushNotificationAdapter, which reports the outcome through the NotificationStateListener
 * callbacks. The sound, light and vibrate switches are shown only while at least one category they
 * apply to is on.
 */
package com.galvedex.android.re.ui.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import androidx.fragment.app.DialogFragment;
import androidx.core.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.galvedex.android.analytics.UrbanAirshipTracker;
import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.font.FontManager;
import com.galvedex.android.mortgage.ui.shopping.ZMMURLSpan;
import com.galvedex.android.notifications.NotificationStateListener;
import com.galvedex.android.notifications.NotificationsPreferences;
import com.galvedex.android.notifications.PushNotificationAdapter;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.notifications.legacy.UrbanAirshipClient;
import com.galvedex.android.re.ui.wear.WearLocationUpdateService;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.LabeledSwitch;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.FeatureUtil;
import com.galvedex.android.util.NetworkUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZLog;

/**
 * Implements NotificationStateListener because the activity passes itself to the push adapter's
 * configure calls, which report the resulting on or off state back through the three callbacks at
 * the bottom.
 */
public class NotificationSettingsActivity extends ZillowBaseActivity implements NotificationStateListener {
    private LabeledSwitch mSavedSearchNotification;
    private LabeledSwitch mSavedHomeNotification;
    private LabeledSwitch mHomeRecommendationNotification;
    private LabeledSwitch mFavoriteHomeNearbyNotification;
    private LabeledSwitch mOpenHouseNotification;
    private LabeledSwitch mAppFeaturesAndUpdatesNotification;
    private LabeledSwitch mNotificationSounds;
    private LabeledSwitch mNotificationLight;
    private LabeledSwitch mNotificationVibrate;
    private LabeledSwitch mWearNeighborhoodCard;
    private TextView mHelpCenter;
    private View mBottomContainer;
    private View mNotificationsTurnedOffContainer;
    private Button mOpenSettingsButton;

    /**
     * Set once in onCreate from the system Vibrator and read by
     * setNotificationsCharacteristicsVisibility, so the vibrate switch stays hidden on devices
     * without a vibrator.
     */
    private boolean mVibrartorServiceAvailable = false;

    /**
     * Holds the most recent alert so showAlertDialog can dismiss it before showing another,
     * keeping at most one failure dialog on screen.
     */
    private DialogFragment mDialogFragment;

    /**
     * A null calling activity is ignored rather than failing.
     */
    public static void launch(Activity callingActivity) {
        if (callingActivity == null) return;
        Intent intent = new Intent(callingActivity, NotificationSettingsActivity.class);
        callingActivity.startActivity(intent);
    }

    /**
     * Views are looked up here but not filled in; their checked states are loaded in onResume,
     * each time the screen comes back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification_settings);

        mSavedSearchNotification = (LabeledSwitch)findViewById(R.id.settings_saved_search_notification_switch);
        mSavedHomeNotification = (LabeledSwitch)findViewById(R.id.settings_saved_home_notification_switch);
        mHomeRecommendationNotification = (LabeledSwitch)findViewById(R.id.settings_home_recommendation_notification_switch);
        mFavoriteHomeNearbyNotification = (LabeledSwitch)findViewById(R.id.settings_saved_home_nearby_notification_switch);
        mNotificationSounds = (LabeledSwitch)findViewById(R.id.settings_notification_sounds_switch);
        mNotificationLight = (LabeledSwitch)findViewById(R.id.settings_notification_lights_switch);
        mNotificationVibrate = (LabeledSwitch)findViewById(R.id.settings_notification_vibrate_switch);
        mOpenHouseNotification = (LabeledSwitch)findViewById(R.id.settings_open_house_notification_switch);
        mAppFeaturesAndUpdatesNotification = (LabeledSwitch)findViewById(R.id.settings_app_features_and_updates_notification_switch);
        mWearNeighborhoodCard = (LabeledSwitch)findViewById(R.id.settings_wear_neighborhood_card_switch);

        mBottomContainer = findViewById(R.id.notifcation_settings_bottom_container);
        mNotificationsTurnedOffContainer = findViewById(R.id.notifcation_settings_turned_off);
        mOpenSettingsButton = (Button)findViewById(R.id.open_settings);

        // The trailing space separates the plain description from the link text once the two are
        // joined.
        String emailSubscriptionText = getString(R.string.notification_settings_email_subscriptions_description) + " ";
        String helpCenter = getString(R.string.notification_settings_email_subscriptions_help_center);

        mHelpCenter = (TextView)findViewById(R.id.help_text);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(emailSubscriptionText);
        ssb.append(helpCenter);
        // The colour span covers [0, description length) and the link spans cover the rest; for
        // example, a 14-character description plus an 11-character link gives a colour span over
        // 0–14 and font and link spans over 14–25.
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_dark)), 0, emailSubscriptionText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Typeface bodyFont = FontManager.getInstance().getTypeface(R.style.FontSecondaryLink);
        ssb.setSpan(new CustomTypefaceSpan(bodyFont), emailSubscriptionText.length(), emailSubscriptionText.length() + helpCenter.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ZMMURLSpan("https://support.example/hc/en-us/articles/203523780-Unsubscribe-from-emails-and-alerts"), emailSubscriptionText.length(), emailSubscriptionText.length() + helpCenter.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mHelpCenter.setText(ssb);
        // Without LinkMovementMethod the TextView does not pass taps to the URL span, so the link
        // would not open.
        mHelpCenter.setMovementMethod(LinkMovementMethod.getInstance());

        Vibrator vibrator = (Vibrator)getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        mVibrartorServiceAvailable = vibrator.hasVibrator();

        // Must run after mVibrartorServiceAvailable is set, because it can call
        // setNotificationsCharacteristicsVisibility, which reads that flag for the vibrate switch.
        configureFullActivityViewVisibility();

        mWearNeighborhoodCard.setVisibility(ZillowBaseApplication.getInstance().getSupportsWearApp() ? View.VISIBLE : View.GONE);

        // Only ever makes the recommendation switch visible; when the test flag is off, the switch
        // keeps whatever visibility the layout gives it.
        if (REUILibraryApplication.getInstance().isHomeRecommendationPushRegABTurnedOn()) {
            mHomeRecommendationNotification.setVisibility(View.VISIBLE);
        }

        // Only on versions where this check passes does the button get a handler. It opens the
        // system notification page for this app, sending the package name under both the older
        // extra keys and the provider key. Otherwise the button is removed.
        if (AndroidCompatibility.isAndroidOOrLower()) {
            mOpenSettingsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                    startActivity(intent);
                }
            });
        } else {
            mOpenSettingsButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Placed in onStart, so a page view is recorded each time the screen becomes visible, not
        // only when it is first created.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackNotificationSettingsPageView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The switches are restored before any listener is attached. Listeners are also cleared in
        // onPause, so the restored values are not handled as user toggles.
        updateNotificationSettingsFromPreferences();

        mSavedSearchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // These server-backed toggles need a network. When offline, the alert is shown and
                // the switch is set back to its previous state instead of calling the adapter.
                if (verifyConnectivity()) {
                    if (isChecked) {
                        ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsSavedSearchesTurnOn();
                    }
                    else {
                        ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsSavedSearchesTurnOff();
                    }

                    UrbanAirshipTracker.trackSavedSearchNotificationOptIn(isChecked);

                    boolean isFavoriteNear = mFavoriteHomeNearbyNotification.isChecked();
                    boolean isOpenHouse = mOpenHouseNotification.isChecked();

                    boolean isPushServicesAvailable = ZillowBaseApplication.getInstance().isPushMessagingAvailable();

                    // Sound, light and vibrate apply to saved search, nearby and open-house
                    // alerts. For example, saved search turned off while open house is still on
                    // keeps them visible, as long as push messaging is available.
                    boolean tunedOnOpenHouseOrPriceTracking = isChecked || isOpenHouse || isFavoriteNear;

                    setNotificationsCharacteristicsVisibility(tunedOnOpenHouseOrPriceTracking && isPushServicesAvailable);

                    PushNotificationAdapter notificationHandlerConfiguration = REUILibraryApplication.getInstance().getPushNotificationAdapter();

                    // A null adapter means the change is only tracked; nothing is sent, and no
                    // state callback follows.
                    if (notificationHandlerConfiguration != null) {
                        notificationHandlerConfiguration.configureSavedSearchNotifications(isChecked, NotificationSettingsActivity.this);
                    }
                }
                else {
                    showAlertDialog();

                    buttonView.setChecked(!isChecked);
                }
            }
        });

        mSavedHomeNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (verifyConnectivity()) {
                    UrbanAirshipTracker.trackSavedHomeNotificationOptIn(isChecked);

                    PushNotificationAdapter notificationHandlerConfiguration = REUILibraryApplication.getInstance().getPushNotificationAdapter();

                    if (notificationHandlerConfiguration != null) {
                        notificationHandlerConfiguration.configureSavedHomeNotifications(isChecked, NotificationSettingsActivity.this);
                    }
                }
                else {
                    showAlertDialog();

                    buttonView.setChecked(!isChecked);
                }
            }
        });

        mHomeRecommendationNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (verifyConnectivity()) {
                    UrbanAirshipTracker.trackHomeRecommendationNotificationOptIn(isChecked);

                    PushNotificationAdapter notificationHandlerConfiguration = REUILibraryApplication.getInstance().getPushNotificationAdapter();

                    if (notificationHandlerConfiguration != null) {
                        notificationHandlerConfiguration.configureHomeRecommendationNotifications(isChecked, NotificationSettingsActivity.this);
                    }
                }
                else {
                    showAlertDialog();

                    buttonView.setChecked(!isChecked);
                }
            }
        });

        // Unlike the three toggles above, nearby and open-house changes need no network. They are
        // saved to preferences only in onPause.
        mFavoriteHomeNearbyNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsNearbySavedHomesTurnOn();
                }
                else {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsNearbySavedHomesTurnOff();
                }

                boolean isSavedSearch = mSavedSearchNotification.isChecked();
                boolean isOpenHouse = mOpenHouseNotification.isChecked();

                boolean isPushServicesAvailable = ZillowBaseApplication.getInstance().isPushMessagingAvailable();

                // Same visibility rule as in the saved-search listener, here with this switch's
                // new value standing in for its own entry.
                boolean tunedOnSavedSearchOrOpenHouse = isChecked || isSavedSearch || isOpenHouse;

                setNotificationsCharacteristicsVisibility(tunedOnSavedSearchOrOpenHouse && isPushServicesAvailable);
            }
        });

        mOpenHouseNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsNearbyOpenHomesTurnOn();
                }
                else {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsNearbyOpenHomesTurnOff();
                }

                boolean isSavedSearch = mSavedSearchNotification.isChecked();
                boolean isFavoriteNear = mFavoriteHomeNearbyNotification.isChecked();

                boolean isPushServicesAvailable = ZillowBaseApplication.getInstance().isPushMessagingAvailable();

                boolean tunedOnSavedSearchOrPriceTracking = isChecked || isSavedSearch || isFavoriteNear;

                setNotificationsCharacteristicsVisibility(tunedOnSavedSearchOrPriceTracking && isPushServicesAvailable);
            }
        });

        // Sound, vibrate and light listeners only record analytics; their values are persisted
        // from the switch states in updatePreferencesFromNotificationSettings.
        mNotificationSounds.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsSoundsTurnOn();
                }
                else {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsSoundsTurnOff();
                }
            }
        });

        mNotificationVibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsVibrateTurnOn();
                }
                else {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsVibrateTurnOff();
                }
            }
        });

        mNotificationLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsLightsTurnOn();
                }
                else {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsLightsTurnOff();
                }
            }
        });

        // This is the only listener that writes its preference at once, besides enabling the
        // category in the push client and tracking the opt-in, so the change holds even without
        // onPause.
        mAppFeaturesAndUpdatesNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsAppFeaturesTurnOn();
                }
                else {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsAppFeaturesTurnOff();
                }

                UrbanAirshipClient.enableAppFeaturesAndUpdatesNotification(isChecked);
                UrbanAirshipTracker.trackAppFeaturesNotificationOptIn(isChecked);
                PreferenceUtil.setBoolean(R.string.pref_key_app_features_and_update_notifications, isChecked);
            }
        });

        // Only tracks the toggle; whether the wear location service runs is decided in onPause
        // from the switch state.
        mWearNeighborhoodCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsWearNeighborhoodValuesTurnOn();
                }
                else {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClickedUserSettingsWearNeighborhoodValuesTurnOff();
                }
            }
        });
    }

    /**
     * Reports only whether a network is active, not whether the server can actually be reached.
     */
    private boolean verifyConnectivity() {
        return NetworkUtil.isNetworkActive(this);
    }

    /**
     * When push messaging is unavailable, the category switches and the sound, light and vibrate
     * switches are hidden. The recommendation and wear switches are not touched here.
     */
    private void configureFullActivityViewVisibility() {
        boolean isPushServicesAvailable = ZillowBaseApplication.getInstance().isPushMessagingAvailable();

        if (!isPushServicesAvailable) {
            mSavedSearchNotification.setVisibility(View.GONE);
            mSavedHomeNotification.setVisibility(View.GONE);
            mFavoriteHomeNearbyNotification.setVisibility(View.GONE);
            mOpenHouseNotification.setVisibility(View.GONE);
            mAppFeaturesAndUpdatesNotification.setVisibility(View.GONE);

            setNotificationsCharacteristicsVisibility(false);
        }
    }

    /**
     * Light and sound follow the flag alone, while vibrate also needs a vibrator on the device.
     * With visible true and no vibrator, only light and sound show.
     */
    private void setNotificationsCharacteristicsVisibility(boolean visible) {
        mNotificationLight.setVisibility(visible ? View.VISIBLE : View.GONE);
        mNotificationSounds.setVisibility(visible ? View.VISIBLE : View.GONE);
        mNotificationVibrate.setVisibility(mVibrartorServiceAvailable && visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs each time the screen leaves the foreground, so settings are saved and the wear service
     * updated even if the activity is never destroyed.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Passes the geofence manager the values stored in NotificationsPreferences at this point,
        // before this method writes the switch states below.
        boolean notifyEnabled = NotificationsPreferences.isFavoriteHomeNearbyNotificationsTurnedOn();
        GeofenceUpdateManager.getInstance().setFavoriteNearbyNotificationEnabled(notifyEnabled);

        boolean isOpenHouseNotificationsEnabled = NotificationsPreferences.isOpenHouseNotificationsTurnedOn();
        GeofenceUpdateManager.getInstance().setOpenHouseNotificationsEnabled(isOpenHouseNotificationsEnabled);

        // Clearing listeners keeps the next onResume restore from firing handlers, and keeps stray
        // check changes from triggering tracking or network calls while paused.
        mSavedSearchNotification.setOnCheckedChangeListener(null);
        mSavedHomeNotification.setOnCheckedChangeListener(null);
        mHomeRecommendationNotification.setOnCheckedChangeListener(null);
        mFavoriteHomeNearbyNotification.setOnCheckedChangeListener(null);
        mOpenHouseNotification.setOnCheckedChangeListener(null);
        mNotificationSounds.setOnCheckedChangeListener(null);
        mNotificationVibrate.setOnCheckedChangeListener(null);
        mNotificationLight.setOnCheckedChangeListener(null);
        mAppFeaturesAndUpdatesNotification.setOnCheckedChangeListener(null);
        mWearNeighborhoodCard.setOnCheckedChangeListener(null);

        // Persists nearby, open-house, wear, sound, light and vibrate from the switches. The
        // server-backed toggles are not written here; they were configured through the adapter
        // when changed.
        updatePreferencesFromNotificationSettings();

        NotificationsPreferences.saveNotificationSettingsToCrashlytics();

        // The service runs only when the card is checked and the app supports wear; in every other
        // case it is stopped.
        if (mWearNeighborhoodCard.isChecked() && REUILibraryApplication.getInstance().getSupportsWearApp()) {
            WearLocationUpdateService.startService(this);
        }
        else {
            WearLocationUpdateService.stopService(this);
        }
    }

    /**
     * Nulling the switches makes the NotificationStateListener callbacks skip their work if the
     * adapter reports back after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        mSavedSearchNotification = null;
        mSavedHomeNotification = null;
        mHomeRecommendationNotification = null;
        mFavoriteHomeNearbyNotification = null;
        mOpenHouseNotification = null;
        mAppFeaturesAndUpdatesNotification = null;
        mNotificationSounds = null;
        mNotificationLight = null;
        mNotificationVibrate = null;
    }

    private void updatePreferencesFromNotificationSettings() {
        NotificationsPreferences.setFavoriteHomeNearbyNotifications(mFavoriteHomeNearbyNotification.isChecked());
        NotificationsPreferences.setOpenHouseNotifications(mOpenHouseNotification.isChecked());

        NotificationsPreferences.setWearNeighborhoodNotificationTurnedOn(mWearNeighborhoodCard.isChecked());

        // Sound, light and vibrate are stored under keys that carry the saved-search name, though
        // the switches are shown for the other categories too.
        PreferenceUtil.setBoolean(R.string.pref_key_saved_search_notification_sound, mNotificationSounds.isChecked());
        PreferenceUtil.setBoolean(R.string.pref_key_saved_search_notification_light, mNotificationLight.isChecked());
        PreferenceUtil.setBoolean(R.string.pref_key_saved_search_notification_vibrate, mNotificationVibrate.isChecked());

        // The read-back is logged only when logging is on, so the extra preference reads cost
        // nothing otherwise.
        if (ZLog.getLogging()) {
            ZLog.debug("open house notification enabled=" + NotificationsPreferences.isOpenHouseNotificationsTurnedOn());
            ZLog.debug("favorite notify enabled=" + NotificationsPreferences.isFavoriteHomeNearbyNotificationsTurnedOn());
            ZLog.debug("sound=" + PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_sound, false));
            ZLog.debug("lights=" + PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_light, false));
            ZLog.debug("vibrate=" + PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_vibrate, false));
        }
    }

    /**
     * Loads every switch from its source and sets which rows are visible. It is called from
     * onResume, before listeners are attached.
     */
    private void updateNotificationSettingsFromPreferences() {

        // Under the upgraded notifications API, preferences are first refreshed if the system
        // notification state changed while the app was away. Any exception is logged and loading
        // continues with the current preferences.
        if (FeatureUtil.shouldUseUpgradedNotificationsApi()) {
            try {
                boolean notificationsStateChanged = NotificationStateManager2.getInstance().didCurrentOSNotificationStateChange();

                if (notificationsStateChanged) {
                    NotificationStateManager2.getInstance().updatePreferences(notificationsStateChanged);
                }
            }
            catch (Exception e) {
                ZLog.error("Notification state manager has not been configured.");
            }
        }

        // Push messaging and the system notification setting are read once here and used for both
        // the switch visibility and the turned-off panel below.
        PushNotificationAdapter notificationHandlerConfiguration = REUILibraryApplication.getInstance().getPushNotificationAdapter();

        boolean isPushServicesAvailable = ZillowBaseApplication.getInstance().isPushMessagingAvailable();
        boolean areNotificationsEnabledInTheOS = REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS();

        boolean favoriteHomeNearbyNotificationsTurnedOn = NotificationsPreferences.isFavoriteHomeNearbyNotificationsTurnedOn();
        boolean openHouseNotificationsTurnedOn = NotificationsPreferences.isOpenHouseNotificationsTurnedOn();

        // With no push adapter, the three server-backed switches show as off.
        boolean savedSearchNotificationsTurnedOn = notificationHandlerConfiguration != null ? notificationHandlerConfiguration.isSavedSearchNotificationsTurnedOn() : false;
        boolean savedHomeNotificationsTurnedOn = notificationHandlerConfiguration != null ? notificationHandlerConfiguration.isSavedHomeNotificationsTurnedOn() : false;
        boolean homeRecommendationNotificationsTurnedOn = notificationHandlerConfiguration != null ? notificationHandlerConfiguration.isHomeRecommendationNotificationsTurnedOn() : false;

        // App features defaults to on when never stored, while sound, light and vibrate default to
        // off.
        boolean appFeaturesAndUpdatesEnabled = PreferenceUtil.getBoolean(R.string.pref_key_app_features_and_update_notifications, true);

        mFavoriteHomeNearbyNotification.setChecked(favoriteHomeNearbyNotificationsTurnedOn);
        mOpenHouseNotification.setChecked(openHouseNotificationsTurnedOn);

        mSavedSearchNotification.setChecked(savedSearchNotificationsTurnedOn);
        mSavedHomeNotification.setChecked(savedHomeNotificationsTurnedOn);
        mHomeRecommendationNotification.setChecked(homeRecommendationNotificationsTurnedOn);
        mAppFeaturesAndUpdatesNotification.setChecked(appFeaturesAndUpdatesEnabled);

        mNotificationSounds.setChecked(PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_sound, false));
        mNotificationLight.setChecked(PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_light, false));
        mNotificationVibrate.setChecked(PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_vibrate, false));

        // Unlike the listeners, this check also counts saved-home alerts and requires
        // notifications to be enabled in the OS settings.
        setNotificationsCharacteristicsVisibility((savedSearchNotificationsTurnedOn || savedHomeNotificationsTurnedOn || favoriteHomeNearbyNotificationsTurnedOn || openHouseNotificationsTurnedOn) && isPushServicesAvailable
                                                    && areNotificationsEnabledInTheOS);

        boolean wearNeighborhoodNotificationTurnedOn = NotificationsPreferences.isWearNeighborhoodNotificationTurnedOn();

        mWearNeighborhoodCard.setChecked(wearNeighborhoodNotificationTurnedOn);

        // With OS notifications off, the category toggles and bottom container are hidden and the
        // turned-off panel is shown in their place.
        if (!areNotificationsEnabledInTheOS) {
            mSavedSearchNotification.setVisibility(View.GONE);
            mSavedHomeNotification.setVisibility(View.GONE);
            mFavoriteHomeNearbyNotification.setVisibility(View.GONE);
            mOpenHouseNotification.setVisibility(View.GONE);
            mAppFeaturesAndUpdatesNotification.setVisibility(View.GONE);
            mBottomContainer.setVisibility(View.GONE);
            mNotificationsTurnedOffContainer.setVisibility(View.VISIBLE);
        }
        else {
            // Nearby and open-house switches are hidden in this branch as well, so after onResume
            // they show in neither case.
            mSavedSearchNotification.setVisibility(View.VISIBLE);
            mSavedHomeNotification.setVisibility(View.VISIBLE);
            mFavoriteHomeNearbyNotification.setVisibility(View.GONE);
            mOpenHouseNotification.setVisibility(View.GONE);
            mAppFeaturesAndUpdatesNotification.setVisibility(View.VISIBLE);
            mBottomContainer.setVisibility(View.VISIBLE);
            mNotificationsTurnedOffContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Runs when the adapter reports the saved-home state. A mismatch with the switch means the
     * requested change did not take effect.
     */
    @Override
    public void onSavedHomeNotificationStateUpdated(boolean isOn) {
        // The switch is updated without notifying its listener, so the correction does not start
        // another configure call. The alert is shown only when the state actually differs.
        if (mSavedHomeNotification != null && (mSavedHomeNotification.isChecked() != isOn)) {
            mSavedHomeNotification.setCheckedWithoutNotifyingListener(isOn);
            showAlertDialog();
        }
    }

    @Override
    public void onSavedSearchNotificationStateUpdated(boolean isOn) {
        if (mSavedSearchNotification != null && (mSavedSearchNotification.isChecked() != isOn)) {
            mSavedSearchNotification.setCheckedWithoutNotifyingListener(isOn);
            // Recomputes sound, light and vibrate visibility with the reported value, because this
            // switch is one of the inputs that rule uses.
            setNotificationsCharacteristicsVisibility((isOn || mOpenHouseNotification.isChecked()
                    || mFavoriteHomeNearbyNotification.isChecked()) && ZillowBaseApplication.getInstance().isPushMessagingAvailable());
            showAlertDialog();
        }
    }

    @Override
    public void onHomeRecommendationNotificationStateUpdated(boolean isOn) {
        if (mHomeRecommendationNotification != null && (mHomeRecommendationNotification.isChecked() != isOn)) {
            mHomeRecommendationNotification.setCheckedWithoutNotifyingListener(isOn);
            showAlertDialog();
        }
    }

    /**
     * Shared by every failure path, so each shows the same title and the saved-search failure
     * message.
     */
    private void showAlertDialog() {
        // Dismissing the current dialog first keeps repeated failures from stacking several
        // dialogs.
        if (mDialogFragment != null) {
            mDialogFragment.dismiss();
            mDialogFragment = null;
        }
        // The positive button has no listener, so it only closes the dialog.
        mDialogFragment = DialogFragmentUtil.createDialog(
                new DialogFragmentUtil.MessageDialogOptions()
                        .setTitleId(R.string.settings_alert_dialog_title)
                        .setMessage(getString(R.string.settings_saved_search_notification_failed))
                        .setPositiveButtonLabelId(R.string.settings_alert_dialog_button)
                        .setPositiveListener(null)
                        .setNegativeButtonLabelId(-1));
        mDialogFragment.show(getSupportFragmentManager(), "dialog");
    }

}
