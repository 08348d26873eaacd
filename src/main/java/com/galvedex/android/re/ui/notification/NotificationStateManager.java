/*
 * Keeps this device's push registration in step with the server and the Urban Airship SDK, storing
 * the registration id, the channel id and the saved search and saved home flags in preferences.
 * initialize builds the single instance, which starts the Urban Airship client with this object as
 * its callback, moves the id from a legacy preference key and, when ids are available, sends an
 * INIT save-push-id request. Server responses come back through the listener callbacks. An INIT
 * success chains a register request, whose success sets the registered flag, and enable or disable
 * results update the local flags, the SDK and a weakly held caller listener. When the SDK is
 * ready, onAirshipReady copies the stored flags into the SDK and, while the one-time flag is
 * unset, sends them to the server as a preference update.
 */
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
import com.galvedex.android.webservices.volley.SavePushIdVolleyRequest;
import com.galvedex.android.webservices.volley.SavePushIdVolleyRequest.SavePushIdAction;
import com.galvedex.android.webservices.volley.SavedSearchPushNotificationVolleyRequest;
import com.galvedex.android.webservices.volley.SavedSearchPushNotificationVolleyRequest.SavedSearchPushNotificationAction;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

/**
 * It will help towards configuring registration with UrbanAirship and also provide push related states
 */
public final class NotificationStateManager implements UAirship.OnReadyCallback, PushNotificationAdapter, ZillowUrbanAirshipReadyListener,
        PushRegistrationVolleyRequest.PushRegistrationVolleyRequestListener,
        SavePushIdVolleyRequest.SavePushIdRequestListener,
        SavedSearchPushNotificationVolleyRequest.SavedSearchNotificationRequestListener , PushRegistrationVolleyRequest2.PushRegistrationVolleyRequestListener2{

    /**
     * Holds the one instance created by initialize and returned by getInstance. Both methods are
     * static synchronized, so they lock on the class, and a second initialize sees the first
     * instance and throws.
     */
    private static NotificationStateManager sNotificationStateManager = null;

    /**
     * Application NotificationStateListener reference, this should be weak so there are no leaks and listeners which need notification of push registration
     * this should register as weak references
     */
    private WeakReference<NotificationStateListener> mNotificationStateListenerWeakReference;

    /**
     * It verifies if the initialization has been done and throws an exception if already initialized <br />
     *
     * @param reUILibraryApplication - ** MUST **
     */
    public synchronized static void initialize(REUILibraryApplication reUILibraryApplication) {
        // A second call throws rather than replacing the instance, so the constructor, which hands
        // this object to UrbanAirshipClient.initialize, runs at most once.
        if (sNotificationStateManager != null) {
            throw new IllegalStateException("Push notification manager has already been initialized.");
        }
        if (reUILibraryApplication == null) {
            throw new IllegalStateException("Push notification manager needs a valid application context");
        }
        // The order matters: the legacy id is moved under the new key before
        // checkAndConfigureDeviceForNotifications reads the stored id. Otherwise a device holding
        // only the old key would look as if it had no saved registration id.
        sNotificationStateManager = new NotificationStateManager(reUILibraryApplication);
        sNotificationStateManager.moveOldPushRegistrationId();
        sNotificationStateManager.checkAndConfigureDeviceForNotifications();
    }

    /**
     * Returns the instance of NotificationStateManager
     *
     * @return instance of {@link PushNotificationAdapter}
     */
    public synchronized static NotificationStateManager getInstance() {
        // This throws IllegalArgumentException, unlike the IllegalStateException thrown by
        // initialize, so callers must have called initialize earlier in the process.
        if (sNotificationStateManager == null) {
            throw new IllegalArgumentException("Push notification manager has not been initialized. Please call 'init' first");
        }
        return sNotificationStateManager;
    }

    private NotificationStateManager(REUILibraryApplication reUILibraryApplication) {
        // This object is passed to the client as its callback, and it implements the SDK ready
        // callback that onAirshipReady belongs to. The constructor keeps no other state.
        UrbanAirshipClient.initialize(reUILibraryApplication, this);
    }

    /**
     * If Urban Airship has a channel id and a registration id while one of the stored ids is missing,
     * calls {@link #configureFirstRunUrbanAirship(String, String)} with the Urban Airship ids.
     * Else, if the device is not registered for notifications yet and both stored ids are present,
     * calls {@link #configureFirstRunUrbanAirship(String, String)} with the stored ids.
     */
    private void checkAndConfigureDeviceForNotifications() {
        // getChannelId() prefers the SDK value and reads preferences only when the SDK has none.
        // So whenever urbanAirshipChannelId is non-empty, channelId holds the same value.
        String urbanAirshipChannelId = UAirship.shared().getPushManager().getChannelId();
        String registrationId = UrbanAirshipClient.getUrbanAirshipRegistrationId();
        String channelId = getChannelId();
        String savedRegistrationId = getStoredNotificationRegistrationId();

        // Because channelId mirrors the SDK channel, this branch in practice fires when the SDK
        // has both ids and no registration id is stored. Example: SDK channel "c1" and
        // registration "r1" with nothing stored resolves channelId to "c1", savedRegistrationId is
        // null, and INIT is sent with c1 and r1.
        if (!StringUtil.isEmpty(urbanAirshipChannelId)
                && !StringUtil.isEmpty(registrationId)
                && (StringUtil.isEmpty(channelId) || StringUtil.isEmpty(savedRegistrationId))) {
            configureFirstRunUrbanAirship(urbanAirshipChannelId, registrationId);
        } else if (!isDeviceRegisteredForNotifications()
                && !StringUtil.isEmpty(channelId)
                && !StringUtil.isEmpty(savedRegistrationId)) {
            // This covers a device whose ids are both stored but whose registered flag is false,
            // for example after a failed register response cleared it. INIT is re-sent with the
            // stored pair. When neither branch matches, no request is sent.
            configureFirstRunUrbanAirship(channelId, savedRegistrationId);
        }
    }

    @Override
    public void onSavePushIdRequestStart(SavePushIdAction action, String pushId, String channelId) {
        ZLog.debug("Push Registration start with " + action + " push id : " + pushId +  " channel id : " + channelId);
    }

    @Override
    public void onSavePushIdRequestSuccess(SavePushIdAction action, String pushId, String channelId) {
        // An INIT success does not set the registered flag. It chains a register request, and the
        // flag is set only when that request succeeds in onPushRegistrationSuccess. Any other
        // action reapplies the stored saved search and saved home states, locally and in Urban Airship.
        if (action.equals(SavePushIdVolleyRequest.SavePushIdAction.INIT)) {
            ZLog.debug("Push Registration success with INIT " + " push id : " + pushId +  " channel id : " + channelId);
            registerChannelIdAndPushId(pushId, channelId);
        } else {
            ZLog.debug("Push Registration success with UPDATE " + " push id : " + pushId +  " channel id : " + channelId);
            // The flag getters return true for a preference that was never written, so on a fresh
            // install an UPDATE success writes both flags as enabled.
            setSavedSearchNotificationsEnabled(isSavedSearchNotificationsTurnedOn());
            setSavedHomeNotificationsEnabled(isSavedHomeNotificationsTurnedOn());
        }
    }

    private void registerChannelIdAndPushId(String registrationId, String channelId) {
        // The stored registration id is passed first and the channel id second. The register
        // response comes back through onPushRegistrationSuccess or onPushRegistrationFailure on
        // this object.
        PushRegistrationVolleyRequest pushRegistrationRequest = PushRegistrationVolleyRequest.registerChannelIdAndPushId(registrationId , channelId, this);
        // The request is added to the shared Volley queue and runs asynchronously; nothing here
        // waits for its result.
        ZillowWebServiceClient.getInstance().getVolleyRequestQueue().add(pushRegistrationRequest);
    }

    @Override
    public void onSavePushIdRequestFail(SavePushIdAction action, String pushId, int error, String channelId) {
        // Only the error is logged; no stored id or flag changes here.
        ZLog.error("SaveSearchNotification, act=" + action.toString() + " Failed. Error code: " + error);
        if (action.equals(SavePushIdVolleyRequest.SavePushIdAction.INIT)) {
        } else if (action.equals(SavePushIdVolleyRequest.SavePushIdAction.UPDATE)) {
        }
    }

    @Override
    public void onPushRegistrationSuccess(PushRegistrationVolleyRequest.PushRegistrationAction action, String channelId) {
        ZLog.debug("Push Registration success with " + action.getServerParamValue() + " channel id : " + channelId);
        // A REMOVE success clears both ids with force set to true. This skips the non-empty checks
        // in setChannelId and storeRegistrationId, which would otherwise throw on "".
        if (action.equals(PushRegistrationVolleyRequest.PushRegistrationAction.REMOVE)) {
            setChannelId("", true);
            storeRegistrationId("", true);
            setDeviceRegisteredForNotifications(false);
        } else if (action.equals(PushRegistrationVolleyRequest.PushRegistrationAction.REGISTER) ||
                action.equals(PushRegistrationVolleyRequest.PushRegistrationAction.UPDATE)) {
            // A REGISTER or UPDATE success is the only server response that sets the registered
            // flag to true; userLoggedIn sets it without a request. Any other action leaves the
            // flags alone in this callback.
            setDeviceRegisteredForNotifications(true);
        }
    }

    @Override
    public void onPushRegistrationFailure(PushRegistrationVolleyRequest.PushRegistrationAction action, String message, String channelId) {
        ZLog.error("PushRegistration, act=" + action.toString() + " Failed. Message: " + message);
        // A failed register or update clears the registered flag. When both ids are stored, the
        // next initialize then takes the second branch of checkAndConfigureDeviceForNotifications
        // and sends INIT again.
        if (PushRegistrationVolleyRequest.PushRegistrationAction.REGISTER.equals(action) || PushRegistrationVolleyRequest.PushRegistrationAction.UPDATE.equals(action)){
            setDeviceRegisteredForNotifications(false);
        }
    }

    @Override
    public void configureSavedSearchNotifications(boolean turnOnPush, NotificationStateListener notificationStateListener) {
        // A null listener keeps any earlier reference. moveOldPushRegistrationId relies on this
        // when it passes null, so a pending caller's listener survives.
        if (notificationStateListener != null) {
            mNotificationStateListenerWeakReference = new WeakReference<NotificationStateListener>(notificationStateListener);
        }
        // The request carries this id and the resolved channel id. Its outcome arrives in
        // onSavedSearchNotificationRequestEnd.
        String registrationId =  getStoredNotificationRegistrationId();
        if (turnOnPush) {
            SavedSearchPushNotificationVolleyRequest request = SavedSearchPushNotificationVolleyRequest.createEnableNotificationRequest(registrationId, REUILibraryApplication.getInstance().getSyncSavedSearchesType(),
                    this, getChannelId(), LoginManager.getInstance().isUserLoggedIn());
            ZillowWebServiceClient.getInstance().getVolleyRequestQueue().add(request);
        } else {
            SavedSearchPushNotificationVolleyRequest request = SavedSearchPushNotificationVolleyRequest.createDisableNotificationRequest(registrationId, this, getChannelId(), LoginManager.getInstance()
                    .isUserLoggedIn());
            ZillowWebServiceClient.getInstance().getVolleyRequestQueue().add(request);
        }
    }

    @Override
    public void configureSavedHomeNotifications(boolean turnOnPush, NotificationStateListener notificationStateListener) {
        // Unlike the saved search method, this always replaces the reference, even with null,
        // which drops any pending listener.
        mNotificationStateListenerWeakReference = new WeakReference<NotificationStateListener>(notificationStateListener);
        String registrationId =  getStoredNotificationRegistrationId();
        // With no stored id nothing is sent, so no end callback fires and the listener stored
        // above is never notified.
        if (StringUtil.isEmpty(registrationId)){
            ZLog.warn("Notification registration id is empty or null, we cannot notifications : "+ turnOnPush);
            return;
        }
        if (turnOnPush) {
            SavedSearchPushNotificationVolleyRequest request = SavedSearchPushNotificationVolleyRequest.createEnableNotificationRequest(registrationId,
                    REUILibraryApplication.getInstance().getSyncSavedSearchesType(), this, getChannelId(),
                    LoginManager.getInstance().isUserLoggedIn(), SavedSearchRegistrationType.SAVED_HOME);
            // The SAVED_HOME type makes the end callback update only the saved home flag and
            // notify through onSavedHomeNotificationStateUpdated.
            ZillowWebServiceClient.getInstance().getVolleyRequestQueue().add(request);
        } else {
            SavedSearchPushNotificationVolleyRequest request = SavedSearchPushNotificationVolleyRequest.createDisableNotificationRequest(registrationId,
                    this, getChannelId(), LoginManager.getInstance()
                    .isUserLoggedIn(), SavedSearchRegistrationType.SAVED_HOME);
            ZillowWebServiceClient.getInstance().getVolleyRequestQueue().add(request);
        }
    }

    @Override
    public void onSavedSearchNotificationRequestStart(SavedSearchPushNotificationAction action, String pushId, String channelId, SavedSearchRegistrationType regType) {
        if (action.equals(SavedSearchPushNotificationVolleyRequest.SavedSearchPushNotificationAction.ENABLE)) {
            ZLog.debug("Save search notification start with ENABLE  push id : " + pushId +  " channel id : " + channelId + " regType "+ regType.getRegTypeLabel());
        } else {
            ZLog.debug("Save search notification start with DISABLE push id : " + pushId +  " channel id : " + channelId + " regType : "+ regType.getRegTypeLabel());
        }
    }

    @Override
    public void onSavedSearchNotificationRequestEnd(SavedSearchPushNotificationAction action, String pushId, String channelId, boolean result, SavedSearchRegistrationType regType) {
        if (action.equals(SavedSearchPushNotificationVolleyRequest.SavedSearchPushNotificationAction.ENABLE)) {
            ZLog.debug("Save search notification end with ENABLE push id : " + pushId +  " channel id : " + channelId + " result : " + result +" regType "+ regType.getRegTypeLabel());
        } else {
            ZLog.debug("Save search notification end with DISABLE push id : " + pushId +  " channel id : " + channelId + " result : " + result+" regType "+ regType.getRegTypeLabel());
        }
        // Any action other than ENABLE counts as a disable.
        final boolean enableSavedSearchNotifications = SavedSearchPushNotificationVolleyRequest.SavedSearchPushNotificationAction.ENABLE.equals(action);
        // The flags change only when result is true. On failure the listener below is still
        // notified, with the unchanged state. Example: a failed SAVED_HOME disable leaves the flag
        // true, and the listener receives onSavedHomeNotificationStateUpdated(true).
        if (result){
            if (regType.equals(SavedSearchRegistrationType.ALL)){
                setSavedSearchNotificationsEnabled(enableSavedSearchNotifications);
                setSavedHomeNotificationsEnabled(enableSavedSearchNotifications);
            }else if (regType.equals(SavedSearchRegistrationType.SAVED_HOME)){
                setSavedHomeNotificationsEnabled(enableSavedSearchNotifications);
            } else if (regType.equals(SavedSearchRegistrationType.SAVED_SEARCH)) {
                setSavedSearchNotificationsEnabled(enableSavedSearchNotifications);
            }
        }
        // Only SAVED_HOME and SAVED_SEARCH notify the listener and clear the reference. An ALL
        // result notifies no one and keeps the reference. The value reported is re-read from
        // preferences, not taken from result.
        if (regType != null) {
            if (regType.equals(SavedSearchRegistrationType.SAVED_HOME)) {
                if (mNotificationStateListenerWeakReference != null) {
                    NotificationStateListener notificationStateListener = mNotificationStateListenerWeakReference.get();
                    if (notificationStateListener != null) {
                        notificationStateListener.onSavedHomeNotificationStateUpdated(isSavedHomeNotificationsTurnedOn());
                    }
                }
                // The reference is cleared after one delivery so a later result does not reach an
                // old caller. Both types share this one field, so a saved search result can
                // consume a listener set by a saved home call.
                mNotificationStateListenerWeakReference = null;
            } else if (regType.equals(SavedSearchRegistrationType.SAVED_SEARCH)) {
                if (mNotificationStateListenerWeakReference != null) {
                    NotificationStateListener notificationStateListener = mNotificationStateListenerWeakReference.get();
                    if (notificationStateListener != null) {
                        notificationStateListener.onSavedSearchNotificationStateUpdated(isSavedSearchNotificationsTurnedOn());
                    }
                }
                mNotificationStateListenerWeakReference = null;
            }
        }
    }

    @Override
    public void configureFirstRunUrbanAirship(String channelId, String registrationId) {
        ZLog.verbose("configureFirstRunUrbanAirship channelId "+ channelId + " Registration Id "  + registrationId);

        // The id is stored only when none is saved, because storeRegistrationId without force
        // throws on an existing id. An id already stored therefore stays in preferences, even
        // though the request below sends the id passed in. If none is stored and registrationId is
        // empty, storeRegistrationId throws.
        if (StringUtil.isEmpty(getStoredNotificationRegistrationId())) {
            storeRegistrationId(registrationId);
        }
        // setChannelId without force throws IllegalArgumentException for an empty channel id, so
        // callers must pass a non-empty one.
        setChannelId(channelId);
        // The INIT response arrives in onSavePushIdRequestSuccess, which chains the register
        // request.
        SavePushIdVolleyRequest request = SavePushIdVolleyRequest.createInitPushIdRequest(registrationId, this, channelId, LoginManager.getInstance().isUserLoggedIn());
        ZillowWebServiceClient.getInstance().getVolleyRequestQueue().add(request);
    }

    @Override
    public void updateRegistrationParams(String channelId, String registrationId) {
        ZLog.verbose("configureForNewChannelId channelId " + channelId);
        // The channel is stored before the branch, so both paths read the new value.
        setChannelId(channelId);
        // A registered device sends UPDATE with the stored registration id and ignores the one
        // passed in. An unregistered device runs the full INIT path with both arguments.
        if (isDeviceRegisteredForNotifications()) {
            SavePushIdVolleyRequest request = SavePushIdVolleyRequest.createUpdatePushIdRequest(getStoredNotificationRegistrationId(), this, channelId, LoginManager.getInstance().isUserLoggedIn());
            ZillowWebServiceClient.getInstance().getVolleyRequestQueue().add(request);
        } else {
            configureFirstRunUrbanAirship(channelId, registrationId);
        }
    }

    @Override
    public void urbanAirshipChannelSetupDone() {
    }

    /**
     * The non-forcing form throws when an id is already stored or when the new id is empty.
     */
    private void storeRegistrationId(String registrationId) {
        storeRegistrationId(registrationId, false);
    }

    private void storeRegistrationId(String registrationId, boolean force) {
        String savedRegistrationId = getStoredNotificationRegistrationId();
        // Worked cases: with force false and "r1" stored, it throws. With force false, nothing
        // stored and a new id of "", it throws. With force true it always writes, even "", which
        // is how REMOVE and configureForTestServerChanges clear the id.
        if (!force && !StringUtil.isEmpty(savedRegistrationId)) {
            throw new IllegalStateException("Registration Id should be configured only once!");
        } else if (!force && StringUtil.isEmpty(registrationId)) {
            throw new IllegalStateException("Registration Id cannot be empty or null!");
        } else {
            PreferenceUtil.setString(R.string.pref_key_device_registration_id, registrationId);
        }
    }

    /**
     * @return Check to see if a user is registered for notifications with the current zillow server.
     */
    public static boolean isDeviceRegisteredForNotifications() {
        // This returns false when the flag was never written.
        return PreferenceUtil.getBoolean(R.string.pref_key_push_enabled, false);
    }

    /**
     * Write state of successful push registration with the zillow server to preferences
     * @param pushStatus
     */
    public static void setDeviceRegisteredForNotifications(boolean pushStatus) {
        ZLog.debug("Writing to preferences push registration : " + pushStatus);
        // The setter is public and static, so it can be written without the instance, as
        // userLoggedIn and the response callbacks do.
        PreferenceUtil.setBoolean(R.string.pref_key_push_enabled, pushStatus);
    }

    private static void setSavedSearchNotificationsEnabled(boolean pushNotificationStatus){
        ZLog.debug("Writing to preferences saved search notification registration : " + pushNotificationStatus);
        // The preference is written first, then the SDK; the getters read only the preference.
        PreferenceUtil.setBoolean(R.string.pref_key_saved_search_notifications, pushNotificationStatus);
        UrbanAirshipClient.enableSavedSearchNotification(pushNotificationStatus);
    }

    private static void setSavedHomeNotificationsEnabled(boolean pushNotificationStatus){
        ZLog.debug("Writing to preferences saved home notification registration : " + pushNotificationStatus);
        PreferenceUtil.setBoolean(R.string.pref_key_saved_home_notifications, pushNotificationStatus);
        UrbanAirshipClient.enableSavedHomeNotification(pushNotificationStatus);
    }

    public String getChannelId(){
        return getChannelId(false);
    }

    public String getChannelId(boolean forceLocal) {
        // The preference value is used when forceLocal is true or when the SDK has no channel id.
        String channelIdFromPreferences = PreferenceUtil.getString(R.string.pref_key_uairship_channel_id,null);
        String channelId = null;
        if (forceLocal) {
            channelId =   channelIdFromPreferences;
        } else {
            // Example: SDK "c2" and preference "c1" returns "c2" unless forceLocal is true. An
            // empty SDK value returns "c1", and when both are absent the result is null.
            channelId = UAirship.shared().getPushManager().getChannelId();
            if (StringUtil.isEmpty(channelId)) {
                ZLog.warn("Channel id is not present in Urban Airship; checking preferences : " + channelIdFromPreferences);
                channelId = channelIdFromPreferences;
            }
        }
        return channelId;
    }

    public void setChannelId(String channelId) {
        setChannelId(channelId, false);
    }

    public void setChannelId(String channelId, boolean forceDoNotValidate) {
        // Only a forced call may write "" or null; the clearing paths use this.
        if (!forceDoNotValidate&& StringUtil.isEmpty(channelId)) {
            throw new IllegalArgumentException("Channel Id cannot be null or empty!");
        }
        PreferenceUtil.setString(R.string.pref_key_uairship_channel_id, channelId);
    }
    
    /**  
     * Following code is required while moving registration id from one pref key to another, as only devices moving from old to new version have the data
     */
    private void moveOldPushRegistrationId(){
        // We need to move the data to a pref which stored the token regardless of any success or failure
        final String oldRegistrationId = getOldPushId();
        // An old id is copied under the new key with force, overwriting any id stored there. A
        // request follows only when a channel id can be resolved.
        if (!StringUtil.isEmpty(oldRegistrationId)) {
            storeRegistrationId(oldRegistrationId, true);
            final String channelId = getChannelId();
            if (!StringUtil.isEmpty(channelId)) {
                // The saved search flag defaults to true, so a logged-in user who never changed it
                // gets an enable request with no listener. Everyone else gets a plain register
                // request.
                if (LoginManager.getInstance().isUserLoggedIn() && isSavedSearchNotificationsTurnedOn()) {
                    configureSavedSearchNotifications(true, null);
                } else {
                    registerChannelIdAndPushId(oldRegistrationId, channelId);
                }
            }
        }
        // The legacy key is removed whether or not anything was sent or succeeded. The id survives
        // only under the new key, so this move happens once.
        removeOldPushId();

    }

    @Deprecated
    private String getOldPushId(){
        // This reads the legacy key and returns null when it is absent.
        return PreferenceUtil.getString(R.string.pref_key_push_registration_id, null);
    }

    @Deprecated
    private void removeOldPushId() {
        PreferenceUtil.removePrefKey(R.string.pref_key_push_registration_id);
    }

    @Override
    public boolean isSavedSearchNotificationsTurnedOn() {
        return isSavedSearchNotificationsTurnedOnLocally();
    }

    /**
     * Utility method to validate locally, if saved search notifications are turned on or no
     *
     * @return true, if notifications are turned on, false otherwise
     */
    public static boolean isSavedSearchNotificationsTurnedOnLocally(){
        // The default is true, so a never-written flag reads as on. On a fresh install both types
        // count as enabled and getRegistrationType returns the ALL label.
        return PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notifications, true);
    }

    @Override
    public boolean isSavedHomeNotificationsTurnedOn() {
        return isSavedHomeNotificationsTurnedOnLocally();
    }

    /**
     * Utility method to validate locally, if saved home notifications are turned on or no
     *
     * @return true, if notifications are turned on, false otherwise
     */
    public static boolean isSavedHomeNotificationsTurnedOnLocally(){
        // The default is true here as well, matching the saved search flag.
        return PreferenceUtil.getBoolean(R.string.pref_key_saved_home_notifications, true);
    }

    /**
     * Home recommendation notifications are not used in this case
     *
     * @return always false
     */
    @Override
    public boolean isHomeRecommendationNotificationsTurnedOn() {
        // The instance method always reports false, whatever the preference read by the static
        // helper below holds.
        return false;
    }

    /**
     * Utility method to validate locally, if recommendation home notifications are turned on or no
     *
     * @return true, if notifications are turned on, false otherwise
     */
    public static boolean isHomeRecommendationNotificationsTurnedOnLocally() {
        // This reads its own preference with a default of true, independent of the instance method
        // above.
        return PreferenceUtil.getBoolean(R.string.pref_key_home_recommendation_notifications, true);
    }

    @Override
    public void configureHomeRecommendationNotifications(boolean turnOnPush, NotificationStateListener notificationStateListener) {
        // this is not used in this case
    }

    @Override
    public String getSavedSearchRegistrationParams() {
        // With both flags off, callers get null instead of parameters.
        if (!isSavedSearchNotificationsTurnedOn() && !isSavedHomeNotificationsTurnedOn()){
            return null;
        }

        String registrationParams = null;
        try {
            // Example: with both flags on, regType is the ALL label. The values are inserted as
            // given, so a null stored id or channel becomes the text "null" through %s.
            registrationParams = String.format("&device=%s&deviceType=%s&push=%s&deviceName=%s&regType=%s&channelID=%s",
                    ZillowWebServiceClient.getInstance().getInstallationId(),
                    ZillowWebServiceClient.getInstance().getPushType(),
                    getStoredNotificationRegistrationId(),
                    ZillowWebServiceClient.getInstance().getDeviceName(),
                    getRegistrationType(),
                    getChannelId());
        } catch (IllegalFormatException e) {
            // A format failure also returns null, the same as both flags being off.
            ZLog.error("Illegal string format creating URL for SaveSearchNotification registration params! " + e);
        }
        return registrationParams;
    }

    /**
     * Returns the label of {@link SavedSearchRegistrationType#ALL} if saved search and saved home notifications are both turned on,
     * the label of the matching {@link SavedSearchRegistrationType} if only one of them is turned on, an empty string otherwise
     *
     * @return registration type label
     */
    private String getRegistrationType() {

        // Each flag is read once so the three checks below agree with each other.
        final boolean isSavedSearchNotificationsEnable = isSavedSearchNotificationsTurnedOn();
        final boolean isSavedHomeNotificationsEnable = isSavedHomeNotificationsTurnedOn();

        if (isSavedHomeNotificationsEnable && isSavedSearchNotificationsEnable) {
            return SavedSearchRegistrationType.ALL.getRegTypeLabel();
        } else if (isSavedSearchNotificationsEnable) {
            return SavedSearchRegistrationType.SAVED_SEARCH.getRegTypeLabel();
        } else if (isSavedHomeNotificationsEnable) {
            return SavedSearchRegistrationType.SAVED_HOME.getRegTypeLabel();
        }
        // The empty string is returned only when both flags are off.
        // getSavedSearchRegistrationParams returns before reaching this case, but getRegType can
        // return it.
        return "";
    }


    /**
     * Removes the registration from the server and clears all the stored registration params ids
     */
    @Override
    public void configureForTestServerChanges() {
        // Only a registered device sends REMOVE; an unregistered one keeps its stored ids.
        if (isDeviceRegisteredForNotifications()) {
            // The request captures both ids before they are cleared below. Local state is cleared
            // right away, not on the response, and a REMOVE success clears it again.
            PushRegistrationVolleyRequest request = PushRegistrationVolleyRequest.removeChannelIdAndPushId(getStoredNotificationRegistrationId(), getChannelId(), this);
            ZillowWebServiceClient.getInstance().getVolleyRequestQueue().add(request);
            setChannelId("", true);
            storeRegistrationId("", true);
            setDeviceRegisteredForNotifications(false);
        }
    }

    @Override
    public String getStoredNotificationRegistrationId() {
        // This returns null when no id has been stored.
        return PreferenceUtil.getString(R.string.pref_key_device_registration_id, null);
    }

    @Override
    public String getStoredUrbanAirshipChannelId() {
        // The channel id resolves the same way as getChannelId(), with the SDK value first and
        // preferences as the fallback.
        return getChannelId();
    }

    @Override
    public void userLoggedIn() {
        // The registered flag is set without any server request.
        setDeviceRegisteredForNotifications(true);
    }

    // ----- PushRegistrationVolleyRequest2.PushRegistrationVolleyRequestListener2 -----//

    @Override
    public void onPushRegistrationSuccess(PushRegistrationVolleyRequest.PushRegistrationAction action, String pushId, String channelId, Map<PushRegistrationVolleyRequest2.PushRegistrationType, PushRegistrationVolleyRequest2.PushOption> optionMap) {
        // Only UPDATE_PREFERENCES is handled; other actions are ignored.
        if (action.equals(PushRegistrationVolleyRequest.PushRegistrationAction.UPDATE_PREFERENCES)) {
            if (optionMap != null) {
                PushRegistrationVolleyRequest2.PushOption savedSearchTypePushOption = optionMap.get(PushRegistrationVolleyRequest2.PushRegistrationType.SAVED_SEARCH);
                if (savedSearchTypePushOption != null) {
                    // A missing key or an option other than ENABLED or DISABLED leaves that flag
                    // unchanged. Example: {SAVED_SEARCH: DISABLED} turns saved search off and
                    // leaves saved home as it was.
                    if (savedSearchTypePushOption == PushRegistrationVolleyRequest2.PushOption.ENABLED) {
                        setSavedSearchNotificationsEnabled(true);
                    } else if (savedSearchTypePushOption == PushRegistrationVolleyRequest2.PushOption.DISABLED) {
                        setSavedSearchNotificationsEnabled(false);
                    }
                }

                PushRegistrationVolleyRequest2.PushOption savedHomeTypePushOption = optionMap.get(PushRegistrationVolleyRequest2.PushRegistrationType.SAVED_HOME);
                if (savedHomeTypePushOption != null) {
                    if (savedHomeTypePushOption == PushRegistrationVolleyRequest2.PushOption.ENABLED) {
                        setSavedHomeNotificationsEnabled(true);
                    } else if (savedHomeTypePushOption == PushRegistrationVolleyRequest2.PushOption.DISABLED) {
                        setSavedHomeNotificationsEnabled(false);
                    }
                }
                // The one-time flag is set only on success with a non-null map. Otherwise it stays
                // false, and the next onAirshipReady sends the update again.
                setOneTimePreferenceUpdateDone();
            }
        }
    }

    @Override
    public void onPushRegistrationFailure(PushRegistrationVolleyRequest.PushRegistrationAction action, String pushId, String channelId, String reason, Map<PushRegistrationVolleyRequest2.PushRegistrationType, PushRegistrationVolleyRequest2.PushOption> optionMap, String message) {
    }

    @Override
    public void onAirshipReady(UAirship airship) {
        // When push messaging is unavailable, the flags and user tags are not copied into the SDK.
        // The first-open tag below is set in either case.
        if (REUILibraryApplication.getInstance().isPushMessagingAvailable()) {
            final boolean savedSearchNotificationsTurnedOn = isSavedSearchNotificationsTurnedOn();
            final boolean savedHomeNotificationsTurnedOn = isSavedHomeNotificationsTurnedOn();
            UrbanAirshipClient.enableSavedSearchNotification(savedSearchNotificationsTurnedOn);
            UrbanAirshipClient.enableSavedHomeNotification(savedHomeNotificationsTurnedOn);
            UrbanAirshipClient.addAgentSignedInTag(LoginManager.getInstance().isProfessional());
            UrbanAirshipClient.addSignedInUserTag(LoginManager.getInstance().isUserLoggedIn());
        }
        // The first-run preference defaults to true when it was never written.
        UrbanAirshipClient.addFirstOpenTag(PreferenceUtil.getBoolean(R.string.pref_key_first_run, true));
        // For updating preferences
        if (isDeviceRegisteredForNotifications() && !isOneTimePreferenceUpdateDone() && !REUILibraryApplication.getInstance().isRentalsApp()) {
            // This runs only for a registered device, while the one-time update is not done and
            // the app is not the rentals app.
            updatePreferences();
        }
    }

    /**
     * Calls updatePreferences() with the stored ids and the current notification states
     * See {@link #updatePreferences(String, String, Map)} for more information
     */
    @Deprecated
    public void updatePreferences() {
        // This uses the stored registration id, the channel id with the SDK value first, and a map
        // built from the current flags.
        updatePreferences(getStoredNotificationRegistrationId(), getStoredUrbanAirshipChannelId(), generatePushParamsMap());
    }

    /**
     * Sends a {@link PushRegistrationVolleyRequest2} preference update with the given params,
     * if both the registration id and the channel id are present.
     */
    private void updatePreferences(String registrationId, String channelId, Map<PushRegistrationType, PushOption> regToOptionParamMap) {
        // Both ids must be non-empty. Otherwise only a warning is logged and the one-time flag
        // stays unset, so a later onAirshipReady tries again.
        if (!StringUtil.isEmpty(registrationId) && !StringUtil.isEmpty(channelId)) {
            PushRegistrationVolleyRequest2 pushRegistrationRequest = PushRegistrationVolleyRequest2.updatePreferences(registrationId, channelId, regToOptionParamMap, this);
            ZillowWebServiceClient.getInstance().getVolleyRequestQueue().add(pushRegistrationRequest);
        } else {
            ZLog.warn("Trying to update preferences with an empty registrationId/channelId");
        }
    }

    /**
     * Generates the preference params to be passed into {@link com.galvedex.android.re.ui.notification.NotificationStateManager#updatePreferences(String, String, Map)}
     * @return A mapping from {@link com.galvedex.android.webservices.volley.PushRegistrationVolleyRequest2.PushRegistrationType} to {@link com.galvedex.android.webservices.volley.PushRegistrationVolleyRequest2.PushOption}
     */
    private Map<PushRegistrationType, PushOption> generatePushParamsMap() {
        // The default-true getters mean that unset flags map to ENABLED.
        final PushOption savedSearchPushOption = isSavedSearchNotificationsTurnedOn() ? PushOption.ENABLED : PushOption.DISABLED;
        final PushOption savedHomePushOption = isSavedHomeNotificationsTurnedOn() ? PushOption.ENABLED : PushOption.DISABLED;
        // Both keys are always put, so the map always holds exactly two entries.
        final Map<PushRegistrationType, PushOption> paramMap = new HashMap<PushRegistrationType, PushOption>(2);
        paramMap.put(PushRegistrationType.SAVED_HOME, savedHomePushOption);
        paramMap.put(PushRegistrationType.SAVED_SEARCH, savedSearchPushOption);
        return paramMap;
    }

    /**
     * Sets the flag to mark the one-time update of user's server-side preferences as done
     */
    public void setOneTimePreferenceUpdateDone() {
        // Once this is true, onAirshipReady no longer sends the preference update.
        PreferenceUtil.setBoolean(R.string.pref_key_one_time_notification_preference_update, true);
    }

    public boolean isOneTimePreferenceUpdateDone() {
        // This defaults to false, so a new install sends the update once it is registered.
        return PreferenceUtil.getBoolean(R.string.pref_key_one_time_notification_preference_update, false);
    }

    // ----- PushNotificationAdapter -----//

    @Override
    public String getPushId() {
        // The push id is the stored registration id and is null when none is stored.
        return getStoredNotificationRegistrationId();
    }

    @Override
    public String getUAChannelId() {
        // The channel id resolves with the SDK value first and preferences as the fallback.
        return getChannelId();
    }

    @Override
    public String getRegType() {
        // This returns the ALL, SAVED_SEARCH or SAVED_HOME label from the current flags, or ""
        // when both are off.
        return getRegistrationType();
    }

}
