package com.galvedex.android.re.ui.notification;

import com.urbanairship.UAirship;
import com.galvedex.android.notifications.NotificationStateListener;
import com.galvedex.android.notifications.PushNotificationAdapter;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.notifications.legacy.UrbanAirshipClient;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.volley.PushRegistrationVolleyRequest;
import com.galvedex.android.webservices.volley.PushRegistrationVolleyRequest.SavedSearchRegistrationType;
import com.galvedex.android.webservices.volley.PushRegistrationVolleyRequest2;
import com.galvedex.android.webservices.volley.PushRegistrationVolleyRequest2.PushOption;
import com.galvedex.android.webservices.volley.PushRegistrationVolleyRequest2.PushRegistrationType;
import com.galvedex.android.webservices.volley.PushRegistrationVolleyRequest2.PushRegistrationVolleyRequestListener2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.Map;

/**
 * To manage the state of notifications on the server and on the device.
 * <p/>
 * - The source of truth for push registration params is on the server. That is, if the server has
 * a different push registration state, the server state takes precedence over the local state and
 * is updated in the apps preferences.
 * <p/>
 * - However, if the current notification state on the device changed, this is used to push the state
 * to the server.
 *
 */
public final class NotificationStateManager2 implements UAirship.OnReadyCallback, NotificationStateListener, PushNotificationAdapter, ZillowUrbanAirshipReadyListener, PushRegistrationVolleyRequestListener2 {

    /**
     * Reference to the singleton
     */
    private static NotificationStateManager2 sNotificationStateManager;

    /**
     * Held weakly so the UI object is not kept alive by this singleton. It is cleared after each
     * preference reply, so each listener gets at most one callback round.
     */
    private WeakReference<NotificationStateListener> mNotificationStateListener;

    /**
     * Options waiting to be confirmed by the server. Non-null from a configure call until a
     * successful UPDATE_PREFERENCES. A failure keeps it.
     */
    private Map<PushRegistrationType, PushOption> mPushRegistrationParams;

    /**
     * Last register or update-ids request sent, kept for repeat detection. Preference-only updates
     * are never stored here.
     */
    private PushRegistrationVolleyRequest2 mPreviousVolleyRequest;

    /**
     * Private constructor.
     *
     * @param zillowApplication the application used to initialize the Urban Airship client.
     */
    private NotificationStateManager2(REUILibraryApplication zillowApplication) {
        // Initialize UAirship client.
        UrbanAirshipClient.initialize(zillowApplication, this);
    }

    /**
     * May run only once; a second call or a null application throws. The constructor starts Urban
     * Airship initialization with this object as its callback.
     */
    public static synchronized void initialize(REUILibraryApplication zillowApplicationContext) {
        if (sNotificationStateManager != null) {
            throw new IllegalStateException("Push notification manager has already been initialized.");
        } else if (zillowApplicationContext == null) {
            throw new IllegalStateException("Push notification manager needs a valid application context");
        } else {
            sNotificationStateManager = new NotificationStateManager2(zillowApplicationContext);
        }
    }

    /**
     * Throws until initialize has been called.
     */
    public static synchronized NotificationStateManager2 getInstance() {
        if (sNotificationStateManager == null) {
            throw new IllegalArgumentException("Push notification manager has not been initialized. Please call 'init' first");
        }
        return sNotificationStateManager;
    }

    /**
     * registers the Notification channel Id with the server for the current user
     *
     * @param pushId
     * @param channelId
     */
    private void registerChannelIdAndPushId(final String pushId, final String channelId, final Map<PushRegistrationType, PushOption> pushRegistrationParams) {

        if (ZLog.getLogging()) {
            ZLog.verbose("registerChannelIdAndPushId registrationId : " + pushId + " channelId : " + channelId);
        }

        // Nothing is sent unless both ids are non-empty. The warning is logged instead.
        if (!StringUtil.isEmpty(pushId) && !StringUtil.isEmpty(channelId)) {
            if (verifyUniquePushRegistrationRequest(pushId, channelId, pushRegistrationParams)) {

                mPreviousVolleyRequest = PushRegistrationVolleyRequest2.initialize(pushId, channelId, pushRegistrationParams, this);
                ZillowWebServiceClient.getInstance().getVolleyRequestQueue().add(mPreviousVolleyRequest);
            }
        } else {
            ZLog.warn("Registration Id is empty/null OR channelId is empty/null.");
        }
    }

    /**
     * check to see if the current request is the same as the previous request more or less
     *
     * @return
     */
    private synchronized boolean verifyUniquePushRegistrationRequest(String registerId, String
            channelId, Map<PushRegistrationType, PushOption> pushRegistrationParams) {
        boolean sameAsPreviousRegisterCall = false;

        if (mPreviousVolleyRequest != null) {

            // A request counts as a repeat only if the channel id, the registration id, the map
            // size and every option match the last request sent. The size check matters because
            // HOME_RECOMMENDATION is present only while the AB flag is on. If any of these differ,
            // or no request is remembered, the call goes ahead.
            if (mPreviousVolleyRequest.getChannelId().equals(channelId)
                    && mPreviousVolleyRequest.getRegistrationId().equals(registerId)
                    && pushRegistrationParams.size() == mPreviousVolleyRequest.getPushRegistrationMap().size()) {
                sameAsPreviousRegisterCall = true;
                Map<PushRegistrationType, PushOption> pushParams = mPreviousVolleyRequest.getPushRegistrationMap();

                Iterator<PushRegistrationType> PushRegistrationTypeIterator = pushRegistrationParams.keySet().iterator();

                while (PushRegistrationTypeIterator.hasNext()) {

                    PushRegistrationType pushRegistrationType = PushRegistrationTypeIterator.next();

                    if (!pushRegistrationParams.get(pushRegistrationType).equals(pushParams.get(pushRegistrationType))) {
                        sameAsPreviousRegisterCall = false;
                        break;
                    }
                }
            }

            if (sameAsPreviousRegisterCall) {
                ZLog.debug("Current push registration call is the same. No need to proceed with this call.");
            }
        }

        return !sameAsPreviousRegisterCall;
    }

    /**
     * Update the Notification preferences on the server for the current user
     *
     * @param failWithStateUpdate
     */
    public void updatePreferences(boolean failWithStateUpdate) {
        updatePreferences(getStoredNotificationRegistrationId(), getUrbanAirshipChannelId(), generatePushParamsMap());

        if (failWithStateUpdate) {
            // The analytics value is 1 when the OS allows notifications, else 0.
            final int permission = REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS() ? 1
                    : 0;
            REUILibraryApplication.getInstance().getREUIAnalytics().trackPushRegistrationToggle(
                    "operating_system", permission);
        }
    }

    /**
     * Update the Notification preferences on the server for the current user
     *
     * @param registerId
     * @param channelId
     */
    private void updatePreferences(final String registerId, final String channelId, final Map<PushRegistrationType, PushOption> pushRegistrationParams) {
        if (!StringUtil.isEmpty(registerId) && !StringUtil.isEmpty(channelId)) {
            // Make a call to the server and update the preferences for
            // this device.
            final PushRegistrationVolleyRequest2 pushRegistrationVolleyRequest = PushRegistrationVolleyRequest2.updatePreferences(registerId, channelId, pushRegistrationParams, this);
            ZillowWebServiceClient.getInstance().getVolleyRequestQueue().add(pushRegistrationVolleyRequest);
        } else {
            ZLog.warn("Trying to update preferences with an empty registrationId/channelId");
        }
    }

    /**
     * To get push registration params. Returns the pending params if there are any, otherwise
     * builds them from the current notification settings.
     *
     * @return
     */
    private Map<PushRegistrationType, PushOption> generatePushParamsMap() {

        // Returns the pending map itself, not a copy. The configure methods put their toggle into
        // this same instance, so several toggles made before a server reply add up in one map. The
        // map is rebuilt from preferences only after a successful UPDATE_PREFERENCES clears it.
        if (mPushRegistrationParams != null) {
            return mPushRegistrationParams;
        }

        PushOption savedSearchNotificationRegParams = isSavedSearchNotificationsTurnedOn()
                ? PushOption.ENABLED
                : PushOption.DISABLED;

        PushOption savedHomeNotificationRegParams = isSavedHomeNotificationsTurnedOn()
                ? PushOption.ENABLED
                : PushOption.DISABLED;

        Map<PushRegistrationType, PushOption> pushRegistrationParams = new HashMap<PushRegistrationType,
                PushOption>(2);

        pushRegistrationParams.put(PushRegistrationType.SAVED_HOME, savedHomeNotificationRegParams);
        pushRegistrationParams.put(PushRegistrationType.SAVED_SEARCH, savedSearchNotificationRegParams);

        // HOME_RECOMMENDATION is included only while the AB flag is on, so the map holds 2 or 3
        // entries.
        if (REUILibraryApplication.getInstance().isHomeRecommendationPushRegABTurnedOn()) {

            PushOption homeRecommendationRegParams = isHomeRecommendationNotificationsTurnedOn()
                    ? PushOption.ENABLED : PushOption.DISABLED;

            pushRegistrationParams.put(PushRegistrationType.HOME_RECOMMENDATION,
                    homeRecommendationRegParams);
        }

        return pushRegistrationParams;
    }


    // Implements PushRegistrationVolleyRequestListener2 methods

    @Override
    public void onPushRegistrationSuccess(final PushRegistrationVolleyRequest.PushRegistrationAction act, final
    String returnedChannelId, final String zillowPushId, final Map<PushRegistrationType, PushOption> pushRegistrationParams) {
        if (ZLog.getLogging()) {
            ZLog.debug("Push Registration success with " + act.getServerParamValue() + " channel id : " + returnedChannelId);
        }

        // Captured once on entry. The INIT branch overwrites the stored OS state before this
        // method returns.
        boolean notificationStateChanged = didCurrentOSNotificationStateChange();

        // Stored ids are blanked with skipCheck true; the checked setters throw on empty strings.
        if (act.equals(PushRegistrationVolleyRequest.PushRegistrationAction.REMOVE)) {
            // removed channel and registration id
            setDeviceRegisteredForNotifications(false);
            setChannelId("", true);
            storeRegistrationId("", true);

            // Read the failed-remove URL before clearing it. Only a removal that had failed
            // earlier, and succeeded now, triggers re-registration below.
            boolean isFailedRemoval = !StringUtil.isEmpty(getFailedRemoveNotificationUrl());
            // Reset the failed remove url
            storeFailedRemoveNotificationUrl(null);

            PushRegistrationVolleyRequest.PushRegistrationAction action = PushRegistrationVolleyRequest.PushRegistrationAction.getPushRegistrationAction(getZettingzServerChangeState());

            if (action != null) {
                if (PushRegistrationVolleyRequest.PushRegistrationAction.REMOVE.equals(action)) {
                    // The state moves to INIT before configureFirstRunUrbanAirship runs. That
                    // method resends a removal only while the state is REMOVE, so this order makes
                    // it take the registration branch instead of looping on removal.
                    setZettingzServerChangeState(PushRegistrationVolleyRequest.PushRegistrationAction.INIT.getServerParamValue());
                    //initialize urbanairship and do the repair process again
                    if (isFailedRemoval) {
                        ZLog.debug("We have failed before so we need to configure the urban airship.");
                        configureFirstRunUrbanAirship(getUrbanAirshipChannelId(), UrbanAirshipClient.getUrbanAirshipRegistrationId());
                    }

                }
            }
        } else if (act.equals(PushRegistrationVolleyRequest.PushRegistrationAction.INIT)) {
            // registered user and channel id set
            setDeviceRegisteredForNotifications(true);
            setChannelId(returnedChannelId);
            storeRegistrationId(zillowPushId);

            setCurrentOSNotificationState(REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS());
            setOneTimePreferenceUpdateDone();
            setZettingzServerChangeState(null);
        } else if (act.equals(PushRegistrationVolleyRequest.PushRegistrationAction.UPDATE)) {
            setDeviceRegisteredForNotifications(true);
            setChannelId(returnedChannelId);
            storeRegistrationId(zillowPushId);

            // Until the one-time preference update has succeeded, every id update is followed by a
            // preference push. After that, a push follows only when the OS notification state
            // changed or options are pending.
            if (!isOneTimePreferenceUpdateDone()) {
                if (mPushRegistrationParams != null) {
                    updatePreferences(zillowPushId, returnedChannelId, mPushRegistrationParams);
                } else if (notificationStateChanged) {
                    // Passing true also records an "operating_system" analytics event with the
                    // current OS permission.
                    updatePreferences(notificationStateChanged);
                } else {
                    updatePreferences(zillowPushId, returnedChannelId, generatePushParamsMap());
                }
            } else {
                if (notificationStateChanged) {
                    updatePreferences(notificationStateChanged);
                } else if (mPushRegistrationParams != null) {
                    updatePreferences(zillowPushId, returnedChannelId, mPushRegistrationParams);
                }
            }

            setZettingzServerChangeState(null);
        } else if (act.equals(PushRegistrationVolleyRequest.PushRegistrationAction.UPDATE_PREFERENCES)
                && pushRegistrationParams != null) {

            PushOption savedSearchOption = pushRegistrationParams.get(PushRegistrationType.SAVED_SEARCH);

            if (savedSearchOption != null) {
                if (savedSearchOption == PushOption.ENABLED) {
                    setSavedSearchNotificationsEnabled(true);
                } else if (savedSearchOption == PushOption.DISABLED) {
                    setSavedSearchNotificationsEnabled(false);
                }
            }

            // The listener gets the effective value: the local preference AND the OS permission,
            // not the raw server option.
            if (mNotificationStateListener != null) {
                NotificationStateListener notificationStateListener = mNotificationStateListener.get();

                if (notificationStateListener != null) {
                    notificationStateListener.onSavedSearchNotificationStateUpdated(isSavedSearchNotificationsTurnedOn());
                }
            }

            PushOption savedHomeOption = pushRegistrationParams.get(PushRegistrationType.SAVED_HOME);

            if (savedHomeOption != null) {
                if (savedHomeOption == PushOption.ENABLED) {
                    setSavedHomeNotificationsEnabled(true);
                } else if (savedHomeOption == PushOption.DISABLED) {
                    setSavedHomeNotificationsEnabled(false);
                }
            }

            if (mNotificationStateListener != null) {
                NotificationStateListener notificationStateListener = mNotificationStateListener.get();

                if (notificationStateListener != null) {
                    notificationStateListener.onSavedHomeNotificationStateUpdated(isSavedHomeNotificationsTurnedOn());
                }
            }

            PushOption homeRecommendationOption = pushRegistrationParams.get(PushRegistrationType.HOME_RECOMMENDATION);

            if (homeRecommendationOption != null) {
                if (homeRecommendationOption == PushOption.ENABLED) {
                    setHomeRecommendationNotificationsEnabled(true);
                } else if (homeRecommendationOption == PushOption.DISABLED) {
                    setHomeRecommendationNotificationsEnabled(false);
                }
            }

            if (mNotificationStateListener != null) {
                NotificationStateListener notificationStateListener =
                        mNotificationStateListener.get();

                if (notificationStateListener != null) {
                    notificationStateListener.onHomeRecommendationNotificationStateUpdated(
                            isHomeRecommendationNotificationsTurnedOn());
                }
            }

            // From here on, pending options are gone and generatePushParamsMap rebuilds from the
            // preferences just written.
            mNotificationStateListener = null;
            mPushRegistrationParams = null;

            // Records the OS state that has now been synced, so later change detection compares
            // against it.
            setCurrentOSNotificationState(REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS());

            setOneTimePreferenceUpdateDone();

            setZettingzServerChangeState(null);
        }
        // Forgets the last request after any successful action, so an identical request can be
        // sent again later. A failure leaves it set, so an identical request after a failure is
        // skipped as a repeat.
        mPreviousVolleyRequest = null;
    }

    @Override
    public void onPushRegistrationFailure(PushRegistrationVolleyRequest.PushRegistrationAction act, String errorMessage, String channelId, String registerId, Map<PushRegistrationType, PushOption> pushRegistrationParams, String removeChannelUrl) {

        ZLog.error("PushRegistration, act=" + act.toString() +
                " Failed. Message: " + errorMessage);

        if (PushRegistrationVolleyRequest.PushRegistrationAction.INIT.equals(act)) {
            // registration failed, mark the device as not registered
            setDeviceRegisteredForNotifications(false);
        } else if (PushRegistrationVolleyRequest.PushRegistrationAction.REMOVE.equals(act)) {
            // Kept so configureFirstRunUrbanAirship can retry the removal at that URL later.
            storeFailedRemoveNotificationUrl(removeChannelUrl);
        }

        // On failure the local preferences were never changed by the configure call. The listener
        // is told the current value only when it differs from the requested option, so a UI toggle
        // can revert to it.
        if (mNotificationStateListener != null) {

            NotificationStateListener notificationStateListener = mNotificationStateListener.get();

            if (notificationStateListener != null) {

                PushOption savedHomeOption = pushRegistrationParams.get(PushRegistrationType.SAVED_HOME);

                if (savedHomeOption != null) {
                    // Check if there is a need to toggle
                    boolean currentSSOptionChecked = isSavedHomeNotificationsTurnedOn();

                    if ((savedHomeOption == PushOption.ENABLED
                            && !currentSSOptionChecked)
                            || (savedHomeOption == PushOption.DISABLED && currentSSOptionChecked)) {
                        notificationStateListener.onSavedHomeNotificationStateUpdated(currentSSOptionChecked);
                    }
                }

                PushOption savedSearchOption = pushRegistrationParams.get(PushRegistrationType.SAVED_SEARCH);

                if (savedSearchOption != null) {
                    // Check if there is a need to toggle
                    boolean currentSHOptionChecked = isSavedSearchNotificationsTurnedOn();

                    if ((savedSearchOption == PushOption.ENABLED
                            && !currentSHOptionChecked) || (savedSearchOption == PushOption.DISABLED
                            && isSavedSearchNotificationsTurnedOn())) {
                        notificationStateListener.onSavedSearchNotificationStateUpdated(currentSHOptionChecked);
                    }
                }

                PushOption homeRecommendationOption = pushRegistrationParams.get(
                        PushRegistrationType.HOME_RECOMMENDATION);

                if (homeRecommendationOption != null) {
                    // Check if there is a need to toggle
                    boolean currentHROptionChecked = isHomeRecommendationNotificationsTurnedOn();

                    if ((homeRecommendationOption == PushOption.ENABLED
                            && !currentHROptionChecked) || (homeRecommendationOption
                            == PushOption.DISABLED
                            && currentHROptionChecked)) {
                        notificationStateListener.onHomeRecommendationNotificationStateUpdated(
                                currentHROptionChecked);
                    }
                }
            }
            mNotificationStateListener = null;
        }
    }

    // Implements PushNotificationAdapter methods

    /**
     * registers the key with the urban airship and with server so that the server can send
     * push actions targeted for this key
     */
    @Override
    public void configureSavedSearchNotifications(final boolean wantsSSNotifications, NotificationStateListener
            notificationStateListener) {

        // Only this configure method keeps the previous listener when given null. The other two
        // replace it with an empty reference.
        if (notificationStateListener != null) {
            mNotificationStateListener = new WeakReference<NotificationStateListener>
                    (notificationStateListener);
        }

        // Either reuses the pending map or starts a new one from current preferences; the
        // requested option then overrides one entry.
        mPushRegistrationParams = generatePushParamsMap();

        PushOption savedSearchNotificationRegParams = wantsSSNotifications ? PushOption.ENABLED
                : PushOption.DISABLED;
        mPushRegistrationParams.put(PushRegistrationType.SAVED_SEARCH,
                savedSearchNotificationRegParams);

        REUILibraryApplication.getInstance().getREUIAnalytics()
                .trackPushRegistrationToggle("saved_search", wantsSSNotifications ? 1 : 0);

        registerDeviceForNotificationOrUpdatePreferences(getUrbanAirshipChannelId(),
                getStoredUrbanAirshipChannelId());
    }


    /**
     * registers the key with the urban airship and with server so that the server can send
     * push actions targeted for this key
     */
    @Override
    public void configureSavedHomeNotifications(final boolean wantsSHNotifications, NotificationStateListener
            notificationStateListener) {

        mNotificationStateListener = new WeakReference<NotificationStateListener>
                (notificationStateListener);

        String channelId = getUrbanAirshipChannelId();
        String storedChannelId = getStoredUrbanAirshipChannelId();

        mPushRegistrationParams = generatePushParamsMap();

        PushOption savedHomeNotificationRegParams = wantsSHNotifications ? PushOption.ENABLED
                : PushOption.DISABLED;
        mPushRegistrationParams.put(PushRegistrationType.SAVED_HOME,
                savedHomeNotificationRegParams);

        REUILibraryApplication.getInstance().getREUIAnalytics()
                .trackPushRegistrationToggle("saved_home", wantsSHNotifications ? 1 : 0);

        registerDeviceForNotificationOrUpdatePreferences(channelId, storedChannelId);

    }

    /**
     * Registers the key with the urban airship and with server so that
     * the server can send push actions targeted for this key
     */
    @Override
    public void configureHomeRecommendationNotifications(boolean wantsHRNotifications,
            NotificationStateListener notificationStateListener) {

        mNotificationStateListener = new WeakReference<>(notificationStateListener);

        String channelId = getUrbanAirshipChannelId();
        String storedChannelId = getStoredUrbanAirshipChannelId();

        mPushRegistrationParams = generatePushParamsMap();

        PushOption homeRecommendationNotificationParams = wantsHRNotifications
                ? PushOption.ENABLED : PushOption.DISABLED;
        mPushRegistrationParams.put(PushRegistrationType.HOME_RECOMMENDATION,
                homeRecommendationNotificationParams);

        REUILibraryApplication.getInstance().getREUIAnalytics()
                .trackPushRegistrationToggle("home_recommendation",
                        wantsHRNotifications ? 1 : 0);

        registerDeviceForNotificationOrUpdatePreferences(channelId, storedChannelId);
    }

    private void registerDeviceForNotificationOrUpdatePreferences(String
            channelId, String storedChannelId) {
        final boolean isDeviceRegistered = isDeviceRegisteredForNotifications();

        if (isDeviceRegistered) {
            // isChannelUpdated is also true when the live ids are empty, so that case takes the
            // preference-only path.
            if (isChannelUpdated()) {
                // Channel ID is up to date, so we only update the preferences.
                updatePreferences(getStoredNotificationRegistrationId(), storedChannelId,
                        mPushRegistrationParams);
            } else {
                // Argument order is channel id first, then push id.
                updateRegistrationParams(channelId, UrbanAirshipClient.getUrbanAirshipRegistrationId());
            }
        } else {
            // For an unregistered device this path sends the current Urban Airship registration
            // id. If that is empty, no request is queued.
            registerChannelIdAndPushId(UrbanAirshipClient.getUrbanAirshipRegistrationId(), channelId,
                    mPushRegistrationParams);
        }

    }

    @Override
    public void configureFirstRunUrbanAirship(String channelId, String registrationId) {
        // Do we need to unregister this device?
        PushRegistrationVolleyRequest.PushRegistrationAction action =
                PushRegistrationVolleyRequest.PushRegistrationAction.getPushRegistrationAction(
                        getZettingzServerChangeState());

        String deviceRemoveUrl = getFailedRemoveNotificationUrl();

        // A pending REMOVE with a stored failed-remove URL is retried before any registration. Its
        // success resets the state and then registers (see onPushRegistrationSuccess).
        if (action != null
                && PushRegistrationVolleyRequest.PushRegistrationAction.REMOVE.equals(action)
                && !StringUtil.isEmpty(deviceRemoveUrl)) {

            PushRegistrationVolleyRequest2 request = PushRegistrationVolleyRequest2
                    .removeChannelIdAndPushId(deviceRemoveUrl, this);
            ZillowWebServiceClient.getInstance().getVolleyRequestQueue().add(request);

        } else {

            // Empty arguments fall back to the live Urban Airship ids.
            if (StringUtil.isEmpty(channelId)) {
                channelId = getUrbanAirshipChannelId();
            }

            if (StringUtil.isEmpty(registrationId)) {
                registrationId = UrbanAirshipClient.getUrbanAirshipRegistrationId();
            }

            registerChannelIdAndPushId(registrationId, channelId, generatePushParamsMap());
        }

        if (ZLog.getLogging()) {
            ZLog.verbose("configureFirstRunUrbanAirship channelId " + channelId +
                    " Registration Id " + registrationId);
        }

    }

    @Override
    public void updateRegistrationParams(String channelId, String pushId) {

        if (ZLog.getLogging()) {
            ZLog.verbose("updateRegistrationParams channelId " + channelId);
        }

        Map<PushRegistrationType, PushOption> pushRegistrationParams = generatePushParamsMap();

        // The repeat check runs before the registration check, so a repeated call is dropped even
        // if it would have fallen through to first-run registration.
        if (verifyUniquePushRegistrationRequest(pushId, channelId, pushRegistrationParams)) {

            if (isDeviceRegisteredForNotifications()) {

                if (StringUtil.isEmpty(pushId) || StringUtil.isEmpty(channelId)) {
                    ZLog.warn("Trying to update channelid and pushId with an empty registrationId/channelId");
                    return;
                }

                mPreviousVolleyRequest = PushRegistrationVolleyRequest2.updateChannelIdAndPushId(pushId, channelId, pushRegistrationParams, this);
                ZillowWebServiceClient.getInstance().getVolleyRequestQueue().add(mPreviousVolleyRequest);

            } else {
                // Not registered yet, so the full first-run path is taken instead of an id update.
                configureFirstRunUrbanAirship(channelId, pushId);
            }
        }
    }

    @Override
    public void urbanAirshipChannelSetupDone() {

        ZLog.verbose("urbanAirshipChannelSetupDone");

        // Order matters: registration first, then the pending one-time update, then an OS state
        // change; only one call is made.
        if (!isDeviceRegisteredForNotifications()) {

            //Initial registration.
            configureFirstRunUrbanAirship(getUrbanAirshipChannelId(), UrbanAirshipClient.getUrbanAirshipRegistrationId());

        } else if (!isOneTimePreferenceUpdateDone()) {

            updatePreferences(getStoredNotificationRegistrationId(),
                    getStoredUrbanAirshipChannelId(),
                    generatePushParamsMap());

        } else if (didCurrentOSNotificationStateChange()) {

            updatePreferences(getStoredNotificationRegistrationId(),
                    getStoredUrbanAirshipChannelId(),
                    generatePushParamsMap());

        } else {
            ZLog.debug("All configuration done successfully.");
        }
    }

    // Private Utilities

    /**
     * Stores the Push registration id on the
     * device.
     *
     * @param registrationId
     */
    private void storeRegistrationId(final String registrationId) {
        storeRegistrationId(registrationId, false);
    }

    /**
     * Stores the Push registration id on the
     * device.
     *
     * @param registrationId
     * @param skipCheck
     */
    private void storeRegistrationId(final String registrationId, boolean skipCheck) {
        // skipCheck lets callers store an empty value to clear the id; otherwise empty or null
        // throws.
        if (!skipCheck && StringUtil.isEmpty(registrationId)) {
            throw new IllegalStateException("Registration Id cannot be empty or null!");
        }

        PreferenceUtil.setString(R.string.pref_key_device_registration_id, registrationId);
    }

    /**
     * Return whether or not the device is registered for push notifications with the server.
     *
     * @return TRUE if device is registered for push notifications.
     */
    private static boolean isDeviceRegisteredForNotifications() {
        return PreferenceUtil.getBoolean(R.string.pref_key_push_enabled, false);
    }

    /**
     * Stores whether or not the device is registered for push notifications.
     *
     * @param pushEnabled
     */
    private static void setDeviceRegisteredForNotifications(final boolean pushEnabled) {
        ZLog.debug("Writing to preferences push registration : " + pushEnabled);

        PreferenceUtil.setBoolean(R.string.pref_key_push_enabled, pushEnabled);
    }

    private static void setSavedSearchNotificationsEnabled(final boolean ssNotificationsEnabled) {
        ZLog.debug("Writing to preferences saved search notification registration : " + ssNotificationsEnabled);

        PreferenceUtil.setBoolean(R.string.pref_key_saved_search_notifications, ssNotificationsEnabled);

        //set as a tag in Urban Airship
        UrbanAirshipClient.enableSavedSearchNotification(ssNotificationsEnabled);
    }

    private static void setSavedHomeNotificationsEnabled(final boolean shNotificationsEnabled) {
        ZLog.debug("Writing to preferences saved home notification registration : " + shNotificationsEnabled);

        PreferenceUtil.setBoolean(R.string.pref_key_saved_home_notifications, shNotificationsEnabled);

        //set as a tag in Urban Airship
        UrbanAirshipClient.enableSavedHomeNotification(shNotificationsEnabled);
    }

    /**
     * Stores home recommendation notifications opt in/opt out status in preferences and in Urban
     * Airship.
     *
     * @param hrNotificationsEnabled Push notification status
     */
    private static void setHomeRecommendationNotificationsEnabled(
            final boolean hrNotificationsEnabled) {

        ZLog.debug("Writing to preferences home recommendation notification registration : "
                + hrNotificationsEnabled);

        PreferenceUtil.setBoolean(R.string.pref_key_home_recommendation_notifications,
                hrNotificationsEnabled);

        // set as a tag in Urban Airship
        UrbanAirshipClient.enableHomeRecommendationNotification(hrNotificationsEnabled);
    }

    /**
     * Returns the urban airship channel ID for this device.
     *
     * @return
     */
    private String getUrbanAirshipChannelId() {
        return UAirship.shared().getPushManager().getChannelId();
    }

    /**
     * Stores the Urban Airship channel id on the
     * device.
     *
     * @param channelId
     */
    private void setChannelId(String channelId) {
        setChannelId(channelId, false);
    }

    /**
     * Stores the Urban Airship channel id on the
     * device.
     *
     * @param channelId
     * @param skipCheck
     */
    private void setChannelId(String channelId, boolean skipCheck) {

        // Same rule as storeRegistrationId: empty is allowed only with skipCheck.
        if (!skipCheck && StringUtil.isEmpty(channelId)) {
            throw new IllegalArgumentException("Channel Id cannot be null or empty!");
        }

        PreferenceUtil.setString(R.string.pref_key_uairship_channel_id, channelId);
    }

    /**
     * Return whether or not the user has opted to receive push notifications for saved search.
     *
     * @return TRUE if saved search notifications are enabled
     */
    @Override
    public boolean isSavedSearchNotificationsTurnedOn() {
        // Effective state is the user's local choice AND the OS permission; turning notifications
        // off in the OS makes this false without touching the preference.
        return isSavedSearchNotificationsTurnedOnLocally()
                && REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS();
    }

    /**
     * Return whether or not the user has opted to receive push notifications for saved homes.
     *
     * @return TRUE if saved home notifications are enabled
     */
    @Override
    public boolean isSavedHomeNotificationsTurnedOn() {
        return isSavedHomeNotificationsTurnedOnLocally()
                && REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS();
    }

    /**
     * Returns whether or not the user has opted to receive home recommendation notifications.
     *
     * @return TRUE if recommendations are enabled in settings
     */
    @Override
    public boolean isHomeRecommendationNotificationsTurnedOn() {
        // Home Recommendation notifications are turned on if we're both running home
        // recommendation push registration AB test & have turned on push notifications
        // for home recommendations.
        return isHomeRecommendationNotificationsTurnedOnLocally()
                && REUILibraryApplication.getInstance().isHomeRecommendationPushRegABTurnedOn()
                && REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS();
    }

    public void setCurrentOSNotificationState(boolean enabled) {
        ZLog.debug("Setting current notification state : " + enabled);
        PreferenceUtil.setBoolean(R.string.pref_key_os_notification_state, enabled);
    }

    /**
     * Whether or not the current notification state has changed from the last configured preference
     *
     * @return
     */
    public boolean didCurrentOSNotificationStateChange() {

        // The stored value defaults to the current OS state, so if it was never written this
        // returns false. Example: stored true and OS now false gives true; stored false and OS
        // false gives false.
        boolean variable = PreferenceUtil.getBoolean(R.string.pref_key_os_notification_state,
                REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS()) !=
                REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS();

        ZLog.debug("Current OS notification state has changed : " + variable);

        return variable;
    }

    private static boolean isSavedSearchNotificationsTurnedOnLocally() {
        // Defaults to true: opted in until the preference is explicitly set false.
        return PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notifications, true);
    }

    private static boolean isSavedHomeNotificationsTurnedOnLocally() {
        return PreferenceUtil.getBoolean(R.string.pref_key_saved_home_notifications, true);
    }

    /**
     * Get whether or not the user has opted to receive home recommendation push regardless of
     * whether or not we're running push registration AB test.
     *
     * @return TRUE if user enabled home recommendations
     */
    private static boolean isHomeRecommendationNotificationsTurnedOnLocally() {
        return PreferenceUtil.getBoolean(R.string.pref_key_home_recommendation_notifications, true);
    }

    public void setOneTimePreferenceUpdateDone() {
        PreferenceUtil.setBoolean(R.string.pref_key_one_time_notification_preference_update, true);
    }

    public boolean isOneTimePreferenceUpdateDone() {
        // False until an INIT success or a successful UPDATE_PREFERENCES sets it.
        return PreferenceUtil.getBoolean(R.string.pref_key_one_time_notification_preference_update,
                false);
    }

    public String getZettingzServerChangeState() {
        return PreferenceUtil.getString(R.string.zettingz_server_change_state, null);
    }

    public void setZettingzServerChangeState(String state) {
        // Empty or null removes the key, so the getter returns null again.
        if (StringUtil.isEmpty(state)) {
            PreferenceUtil.removePrefKey(R.string.zettingz_server_change_state);
        } else {
            PreferenceUtil.setString(R.string.zettingz_server_change_state, state);
        }
    }

    public void storeFailedRemoveNotificationUrl(String deviceRemoveUrl) {
        // Empty or null removes the key, which makes getFailedRemoveNotificationUrl return null
        // and disables the removal retry.
        if (StringUtil.isEmpty(deviceRemoveUrl)) {
            PreferenceUtil.removePrefKey(R.string.zettingz_server_notification_remove_device_url);
        } else {
            PreferenceUtil.setString(R.string.zettingz_server_notification_remove_device_url,
                    deviceRemoveUrl);
        }
    }

    public String getFailedRemoveNotificationUrl() {
        return PreferenceUtil.getString(R.string.zettingz_server_notification_remove_device_url,
                null);
    }

    /**
     * Returns false if channel id or registration id has changed from the stored values. True
     * otherwise, including when the current ids are empty.
     *
     * @return
     */
    public boolean isChannelUpdated() {

        // If channel id has changed or registration Id has
        // changed, then channel id/push id has to be updated.
        String registrationId = UrbanAirshipClient.getUrbanAirshipRegistrationId();
        String channelId = getUrbanAirshipChannelId();
        String storedPushId = getStoredNotificationRegistrationId();
        String storeChannelId = getStoredUrbanAirshipChannelId();

        boolean channelUpdate = true;

        // Empty live ids are treated as up to date, so no id update is attempted with them.
        if (StringUtil.isEmpty(registrationId) || StringUtil.isEmpty(channelId)) {
            ZLog.warn("The urban airship registration id or the channel Id should not be invalid");
        } else if (!channelId.equals(storeChannelId) || !registrationId.equals(storedPushId)) {
            channelUpdate = false;
        }

        return channelUpdate;
    }

    @Override
    public String getSavedSearchRegistrationParams() {

        // Six %s slots, filled in order: installation id, push type, registration id, device name,
        // registration type, channel id.
        final String url = "&device=%s&deviceType=%s&push=%s&deviceName=%s&regType=%s&channelID=%s";

        String registrationId = UrbanAirshipClient.getUrbanAirshipRegistrationId();
        String channelId = getUrbanAirshipChannelId();

        String paramsUrl = null;

        try {
            paramsUrl = String.format(url,
                    ZillowWebServiceClient.getInstance().getInstallationId(),
                    ZillowWebServiceClient.getInstance().getPushType(),
                    registrationId,
                    ZillowWebServiceClient.getInstance().getDeviceName(),
                    getRegistrationType(),
                    channelId);
        } catch (IllegalFormatException ife) {
            ZLog.error("Illegal string format creating URL for " +
                    "SaveSearchNotification registration params! " + ife);
        }

        return paramsUrl;
    }

    private String getRegistrationType() {

        boolean getSSNotifications = isSavedSearchNotificationsTurnedOn();
        boolean getSHNotifications = isSavedHomeNotificationsTurnedOn();

        // Only saved search and saved home decide the type. Home recommendation is not reflected,
        // and with neither on the type is an empty string.
        if (getSHNotifications && getSSNotifications) {
            return SavedSearchRegistrationType.ALL.getRegTypeLabel();
        } else if (getSSNotifications) {
            return SavedSearchRegistrationType.SAVED_SEARCH.getRegTypeLabel();
        } else if (getSHNotifications) {
            return SavedSearchRegistrationType.SAVED_HOME.getRegTypeLabel();
        } else {
            return "";
        }
    }

    @Override
    public void configureForTestServerChanges() {
        if (ZLog.getLogging()) {
            ZLog.verbose("configureForTestServerChanges");
        }
        boolean deviceRegistered = isDeviceRegisteredForNotifications();
        // remove the user from the list
        if (deviceRegistered) {
            // The state is set to REMOVE before the request is queued so that the success handler
            // sees REMOVE, switches it to INIT and may re-register. The request is built from the
            // stored ids before they are blanked below. Local state is cleared at once, without
            // waiting for the server's answer.
            setZettingzServerChangeState(PushRegistrationVolleyRequest.PushRegistrationAction.REMOVE.getServerParamValue());

            final PushRegistrationVolleyRequest2 pushRegistrationVolleyRequest = PushRegistrationVolleyRequest2.removeChannelIdAndPushId(getStoredNotificationRegistrationId(), getStoredUrbanAirshipChannelId(), generatePushParamsMap(), this);
            ZillowWebServiceClient.getInstance().getVolleyRequestQueue().add(pushRegistrationVolleyRequest);

            setDeviceRegisteredForNotifications(false);
            setChannelId("", true);
            storeRegistrationId("", true);

            // Records the OS state at removal so a later change is detected from this point.
            setCurrentOSNotificationState(REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS());
        }
    }

    @Override
    public String getStoredNotificationRegistrationId() {
        return PreferenceUtil.getString(R.string.pref_key_device_registration_id,
                null);
    }

    @Override
    public String getStoredUrbanAirshipChannelId() {
        return PreferenceUtil.getString(R.string.pref_key_uairship_channel_id,
                null);
    }

    @Override
    public void onAirshipReady(UAirship airship) {

        if (ZLog.getLogging()) {
            ZLog.verbose("onAirshipReady");
        }

        // Tags are set only when push messaging is available; registration below runs either way.
        if (REUILibraryApplication.getInstance().isPushMessagingAvailable()) {
            boolean saveSSOption = isSavedSearchNotificationsTurnedOn();
            boolean saveSHOption = isSavedHomeNotificationsTurnedOn();
            boolean homeRecommendationOption = isHomeRecommendationNotificationsTurnedOn();

            //set as a tag in Urban Airship
            UrbanAirshipClient.enableSavedSearchNotification(saveSSOption);
            UrbanAirshipClient.enableSavedHomeNotification(saveSHOption);
            UrbanAirshipClient.enableHomeRecommendationNotification(homeRecommendationOption);

            // Set agent signed in
            UrbanAirshipClient.addAgentSignedInTag(LoginManager.getInstance().isProfessional());

            UrbanAirshipClient.addSignedInUserTag(LoginManager.getInstance().isUserLoggedIn());
        }

        //Urban Airship registration is done.
        //If this user is registered, then follow the update channel Id and push Id path.
        if (!isDeviceRegisteredForNotifications()) {

            //Initial registration. Only if zettingz repair push is set, then make sure to run
            //through it.
            configureFirstRunUrbanAirship(getUrbanAirshipChannelId(), UrbanAirshipClient.getUrbanAirshipRegistrationId());

        } else {
            if (!isChannelUpdated()) {
                updateRegistrationParams(getUrbanAirshipChannelId(), UrbanAirshipClient.getUrbanAirshipRegistrationId());
            } else {
                // Device already registered for notifications then we just make sure there is no
                // pending preferences to be updated here. Try to save some calls.
                if (isDeviceRegisteredForNotifications() && (didCurrentOSNotificationStateChange() || !isOneTimePreferenceUpdateDone())) {
                    // The flag passed here also decides whether an "operating_system" analytics
                    // event is recorded.
                    updatePreferences(didCurrentOSNotificationStateChange());
                }
            }
        }

        //If it is the first run then tag it for Urban Airship.
        boolean firstRun = PreferenceUtil.getBoolean(R.string.pref_key_first_run, true);
        UrbanAirshipClient.addFirstOpenTag(firstRun);
    }

    @Override
    public void userLoggedIn() {

        if (ZLog.getLogging()) {
            ZLog.verbose("userLoggedIn");
        }

        //store the channel Id and registration (push id) on device/preferences
        setChannelId(getUrbanAirshipChannelId(), true);
        storeRegistrationId(UrbanAirshipClient.getUrbanAirshipRegistrationId(), true);

        //Make sure to set device has been registered.
        setDeviceRegisteredForNotifications(true);
    }

    @Override
    public String getPushId() {
        return UrbanAirshipClient.getUrbanAirshipRegistrationId();
    }

    @Override
    public String getUAChannelId() {
        return getUrbanAirshipChannelId();
    }

    @Override
    public String getRegType() {
        return getRegistrationType();
    }

    /**
     * This class also implements the listener interface; its own callbacks do nothing.
     */
    @Override
    public void onSavedSearchNotificationStateUpdated(boolean isChecked) {
        // do nothing
    }

    @Override
    public void onSavedHomeNotificationStateUpdated(boolean isChecked) {
        // do nothing
    }

    @Override
    public void onHomeRecommendationNotificationStateUpdated(boolean isChecked) {
        // do nothing
    }
}
