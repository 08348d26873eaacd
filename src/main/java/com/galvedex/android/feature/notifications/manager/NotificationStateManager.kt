/*
 * Compares a push option's enabled flag with a desired state and reports only a change.
 */
package com.galvedex.android.feature.notifications.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.common.GoogleApiAvailability
import com.squareup.anvil.annotations.ContributesBinding
import com.urbanairship.UAirship
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.backstackbuilder.BackStackBuilderInterface
import com.galvedex.android.feature.notifications.R
import com.galvedex.android.feature.notifications.urbanairship.UrbanAirshipClientManager
import com.galvedex.android.feature.notifications.urbanairship.ZillowUrbanAirshipReadyListener
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.notifications.NotificationPreferences
import com.galvedex.android.notifications.NotificationStateListener
import com.galvedex.android.ui.base.notifications.NotificationStateListener as UiNotificationStateListener
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.notifications.legacy.UrbanAirshipClient
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.ui.base.auth.login.UserInfoManager
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface
import com.galvedex.android.util.ABTestManager
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.auth.SignInApi
import com.galvedex.android.webservices.push.PushRegistrationApi
import com.galvedex.android.webservices.push.PushRegistrationApi.PushOption
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationApiError
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationApiInput
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationType
import com.galvedex.android.webservices.api.ApiResponse
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import com.galvedex.android.ui.base.resources.R as BaseResourcesR

/**
 * We only need to detect a state update and pass on the new value.
 */
fun callIfStateUpdated(
    pushOption: PushRegistrationApi.PushOption?,
    isTurnedOn: Boolean,
    onStateUpdated: (Boolean) -> Unit
) {
    // For example, if the option is enabled and isTurnedOn is false, xor yields true and the
    // callback gets false. A null option never fires.
    if (pushOption != null && (pushOption == PushOption.ENABLED) xor isTurnedOn) {
        onStateUpdated(isTurnedOn)
    }
}


/**
 * The app's NotificationManagerInterface: keeps the device's push registration (Airship channel id
 * and push token) in step with the server and with the per-category notification settings.
 * Airship is started from init; once it is ready the registration is made or refreshed.
 */
@Singleton
@ContributesBinding(AppScope::class, boundType = NotificationManagerInterface::class)
class NotificationStateManager @Inject constructor(
    private val application: Application,
    private val buildInfo: BuildInfo,
    private val urbanAirshipClientManager: UrbanAirshipClientManager,
    private val backStackBuilderInterface: BackStackBuilderInterface,
    private val notificationPreferences: NotificationPreferences,
    private val googlePlayServicesCompatibility: GooglePlayServicesCompatibility,
    private val userInfoManager: UserInfoManager,
    private val mobileDeviceService: MobileDeviceServiceInterface,
    private val analytics: ZillowAnalyticsInterface,
    private val pushRegistrationApi: PushRegistrationApi,
    private val zNotificationProvider: ZNotificationProvider,
) : NotificationManagerInterface {

    private var lastRegistrationInput: PushRegistrationApiInput? = null

    init {
        instance = this
        UrbanAirshipClientManager.initialize(
            application, buildInfo, zNotificationProvider,
            object : ZillowUrbanAirshipReadyListener {
                override fun onAirshipReady(uAirship: UAirship) = this@NotificationStateManager.onAirshipReady()
            }
        )
    }

    private fun onAirshipReady() {
        if (!notificationPreferences.isDeviceRegisteredForNotifications()) {
            configureFirstRunUrbanAirship()
        } else if (!isChannelUpdated()) {
            updateRegistrationParams()
        } else if (!notificationPreferences.isOneTimePreferenceUpdateDone()) {
            setPushPrefs(generatePushParamsMap())
        }
    }

    private fun configureFirstRunUrbanAirship() {
        val channelId = getUrbanAirshipChannelId()
        val pushId = UrbanAirshipClientManager.getUrbanAirshipRegistrationId()
        if (channelId.isNullOrEmpty() || pushId.isNullOrEmpty()) {
            ZLog.warn("Registration Id is empty/null OR channelId is empty/null.")
            return
        }
        val input = PushRegistrationApiInput(pushId, channelId, generatePushParamsMap())
        if (input == lastRegistrationInput) return
        lastRegistrationInput = input
        pushRegistrationApi.init(input, registrationCallback(input))
    }

    private fun updateRegistrationParams() {
        val channelId = getUrbanAirshipChannelId()
        val pushId = UrbanAirshipClientManager.getUrbanAirshipRegistrationId()
        if (channelId.isNullOrEmpty() || pushId.isNullOrEmpty()) {
            ZLog.warn("Trying to update channelid and pushId with an empty registrationId/channelId")
            return
        }
        val input = PushRegistrationApiInput(pushId, channelId, generatePushParamsMap())
        if (input == lastRegistrationInput) return
        lastRegistrationInput = input
        pushRegistrationApi.updateChannelIdAndPushId(input, registrationCallback(input))
    }

    private fun setPushPrefs(params: Map<PushRegistrationType, PushOption>, onDone: (Boolean) -> Unit = {}) {
        val pushId = storedPushId()
        val channelId = getStoredUrbanAirshipChannelId()
        if (pushId.isNullOrEmpty() || channelId.isNullOrEmpty()) {
            ZLog.warn("Trying to update preferences with an empty registrationId/channelId")
            onDone(false)
            return
        }
        val input = PushRegistrationApiInput(pushId, channelId, params)
        pushRegistrationApi.setPushPrefs(input, object : PushRegistrationApi.IPushRegistrationApiCallback {
            override fun onApiCallStart(input: PushRegistrationApiInput) = Unit

            override fun onApiCallEnd(input: PushRegistrationApiInput, result: ApiResponse<Void, PushRegistrationApiError>) {
                val success = result.error == null
                if (success) notificationPreferences.setOneTimePreferenceUpdateDone(true)
                onDone(success)
            }
        })
    }

    private fun registrationCallback(sent: PushRegistrationApiInput) =
        object : PushRegistrationApi.IPushRegistrationApiCallback {
            override fun onApiCallStart(input: PushRegistrationApiInput) = Unit

            override fun onApiCallEnd(input: PushRegistrationApiInput, result: ApiResponse<Void, PushRegistrationApiError>) {
                if (result.error == null) {
                    storeChannelAndPushId(sent.channelId, sent.pushId)
                    notificationPreferences.setDeviceRegisteredForNotifications(true)
                    notificationPreferences.setOneTimePreferenceUpdateDone(true)
                } else {
                    ZLog.warn("Push registration failed: ${result.error}")
                    lastRegistrationInput = null
                }
            }
        }

    private fun storeChannelAndPushId(channelId: String?, pushId: String?) {
        PreferenceUtil.setString(BaseResourcesR.string.pref_key_uairship_channel_id, channelId)
        PreferenceUtil.setString(BaseResourcesR.string.pref_key_device_registration_id, pushId)
    }

    private fun storedPushId(): String? =
        PreferenceUtil.getString(BaseResourcesR.string.pref_key_device_registration_id, null)

    private fun isChannelUpdated(): Boolean {
        val pushId = UrbanAirshipClientManager.getUrbanAirshipRegistrationId()
        val channelId = getUrbanAirshipChannelId()
        if (pushId.isNullOrEmpty() || channelId.isNullOrEmpty()) {
            ZLog.warn("The urban airship registration id or the channel Id should not be invalid")
            return true
        }
        return channelId == getStoredUrbanAirshipChannelId() && pushId == storedPushId()
    }

    private fun generatePushParamsMap(): MutableMap<PushRegistrationType, PushOption> = mutableMapOf(
        PushRegistrationType.SAVED_HOME to option(isSavedHomeNotificationsTurnedOn()),
        PushRegistrationType.SAVED_SEARCH to option(isSavedSearchNotificationsTurnedOn()),
        PushRegistrationType.HOME_RECOMMENDATION to option(isHomeRecommendationNotificationsTurnedOn()),
    )

    private fun option(enabled: Boolean) = if (enabled) PushOption.ENABLED else PushOption.DISABLED

    /**
     * Sends the new state of one category to the server; the local setting is written and the
     * listener told only once the server accepted it.
     */
    private fun configure(
        type: PushRegistrationType,
        enable: Boolean,
        setLocally: (Boolean) -> Unit,
        notifyListener: (NotificationStateListener, Boolean) -> Unit,
        listener: NotificationStateListener?,
    ) {
        val params = generatePushParamsMap()
        callIfStateUpdated(params[type], enable) { wanted ->
            params[type] = option(wanted)
        }
        if (!notificationPreferences.isDeviceRegisteredForNotifications()) {
            setLocally(enable)
            listener?.let { notifyListener(it, enable) }
            configureFirstRunUrbanAirship()
            return
        }
        setPushPrefs(params) { success ->
            val state = if (success) enable else !enable
            if (success) setLocally(enable)
            listener?.let { notifyListener(it, state) }
        }
    }

    override fun getRegType(): String {
        val savedSearch = isSavedSearchNotificationsTurnedOn()
        val savedHome = isSavedHomeNotificationsTurnedOn()
        return when {
            savedSearch && savedHome -> PushRegistrationApi.SavedSearchRegistrationType.ALL.regTypeLabel
            savedSearch -> PushRegistrationApi.SavedSearchRegistrationType.SAVED_SEARCH.regTypeLabel
            savedHome -> PushRegistrationApi.SavedSearchRegistrationType.SAVED_HOME.regTypeLabel
            else -> ""
        }
    }

    override fun getUAChannelId(): String? = getUrbanAirshipChannelId()

    override fun notificationPreferences(): NotificationPreferences = notificationPreferences

    override fun verifyAndHandlePlayServicesError(activity: Activity) {
        if (!googlePlayServicesCompatibility.isGooglePlayServicesAvailable) {
            val availability = GoogleApiAvailability.getInstance()
            val code = availability.isGooglePlayServicesAvailable(activity)
            if (availability.isUserResolvableError(code)) {
                availability.getErrorDialog(activity, code, PLAY_SERVICES_RESOLUTION_REQUEST)?.show()
            }
        }
    }

    override fun userLoggedIn(input: SignInApi.SignInApiInput, isLoginSuccess: Boolean) {
        if (!isLoginSuccess) return
        // The server ties the device registration to the user with the login, so the current ids
        // are stored as registered.
        storeChannelAndPushId(getUrbanAirshipChannelId(), UrbanAirshipClientManager.getUrbanAirshipRegistrationId())
        notificationPreferences.setDeviceRegisteredForNotifications(true)
        mobileDeviceService.sendMobileDeviceInfo()
        if (UAirship.isFlying()) UrbanAirshipClientManager.updateNamedUser()
    }

    override fun configureSavedHomeNotifications(enable: Boolean, listener: NotificationStateListener?) =
        configure(PushRegistrationType.SAVED_HOME, enable,
            notificationPreferences::setSavedHomeNotificationsTurnedOnLocally,
            NotificationStateListener::onSavedHomeNotificationStateUpdated, listener)

    override fun configureSavedSearchNotifications(enable: Boolean, listener: NotificationStateListener?) =
        configure(PushRegistrationType.SAVED_SEARCH, enable,
            notificationPreferences::setSavedSearchNotificationsTurnedOnLocally,
            NotificationStateListener::onSavedSearchNotificationStateUpdated, listener)

    override fun configureSavedSearchNotifications(enable: Boolean) =
        configureSavedSearchNotifications(enable, null)

    override fun configureHomeRecommendationNotifications(enable: Boolean, listener: NotificationStateListener?) =
        configure(PushRegistrationType.HOME_RECOMMENDATION, enable,
            notificationPreferences::setHomeRecommendationNotificationsTurnedOnLocally,
            NotificationStateListener::onHomeRecommendationNotificationStateUpdated, listener)

    // The rentals categories have no server registration type: they are local settings.
    override fun configureRentalMessagesNotifications(enable: Boolean, listener: NotificationStateListener?) =
        notificationPreferences.setRentalMessagesNotificationsTurnedOnLocally(enable)

    override fun configureRentalApplicationsNotifications(enable: Boolean, listener: NotificationStateListener?) =
        notificationPreferences.setRentalApplicationsNotificationsTurnedOnLocally(enable)

    override fun configureRenterInsuranceNotifications(enable: Boolean, listener: NotificationStateListener?) =
        notificationPreferences.setRenterInsuranceNotificationsTurnedOnLocally(enable)

    /**
     * Self-tour safety has its own registration type: its state is sent with the other categories
     * and written locally once the server accepted it.
     */
    override fun configureSelfTourSafetyNotifications(enable: Boolean, listener: UiNotificationStateListener?) {
        val params = generatePushParamsMap()
        params[PushRegistrationType.SELF_TOUR_SAFETY] = option(enable)
        setPushPrefs(params) { success ->
            if (success) notificationPreferences.setSelfTourSafetyNotificationsTurnedOnLocally(enable)
            listener?.onSelfTourSafetyNotificationStateUpdated(if (success) enable else !enable)
        }
    }

    override fun isSelfTourSafetyNotificationsTurnedOn(): Boolean = notificationPreferences.isSelfTourSafetyNotificationsTurnedOn()

    fun isHomeRecommendationPushRegABTurnedOn(): Boolean =
        ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidHomeRecsPushReg) ==
            ABTestManager.ABTestTreatment.HOME_RECS_REG_ON

    /**
     * Whether the OS setting differs from the one stored by the last trackOSNotificationChange; with
     * none stored yet it does not.
     */
    fun didCurrentOSNotificationStateChange(): Boolean =
        PreferenceUtil.getBoolean(R.string.pref_key_os_notification_state, areNotificationsEnabledInTheOS()) !=
            areNotificationsEnabledInTheOS()

    fun trackOSNotificationChange() {
        val enabled = areNotificationsEnabledInTheOS()
        analytics.trackEvent("Notifications", "OS notification state", if (enabled) "on" else "off")
        PreferenceUtil.setBoolean(R.string.pref_key_os_notification_state, enabled)
    }

    override fun isSavedHomeNotificationsTurnedOn(): Boolean = notificationPreferences.isSavedHomeNotificationsTurnedOn()

    override fun isSavedSearchNotificationsTurnedOn(): Boolean = notificationPreferences.isSavedSearchNotificationsTurnedOn()

    override fun isHomeRecommendationNotificationsTurnedOn(): Boolean =
        notificationPreferences.isHomeRecommendationNotificationsTurnedOn()

    override fun isRentalMessagesNotificationsTurnedOn(): Boolean = notificationPreferences.isRentalMessagesNotificationsTurnedOn()

    override fun isRentalApplicationsNotificationsTurnedOn(): Boolean =
        notificationPreferences.isRentalApplicationsNotificationsTurnedOn()

    override fun isRenterInsuranceNotificationsTurnedOn(): Boolean = notificationPreferences.isRenterInsuranceNotificationsTurnedOn()

    override fun areNotificationsEnabledInTheOS(): Boolean =
        NotificationManagerCompat.from(application).areNotificationsEnabled()

    override fun launchPostPushNotificationSetting(requestPermissionLauncher: ActivityResultLauncher<String>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun launchOSNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun getUrbanAirshipClient(): UrbanAirshipClient = urbanAirshipClientManager

    /**
     * On a server change the device is removed from the old server and forgotten locally, so the
     * next start registers it anew.
     */
    override fun configureForTestServerChanges() {
        if (!notificationPreferences.isDeviceRegisteredForNotifications()) return
        val input = PushRegistrationApiInput(storedPushId(), getStoredUrbanAirshipChannelId(), generatePushParamsMap())
        pushRegistrationApi.remove(input, object : PushRegistrationApi.IPushRegistrationApiCallback {
            override fun onApiCallStart(input: PushRegistrationApiInput) = Unit

            override fun onApiCallEnd(input: PushRegistrationApiInput, result: ApiResponse<Void, PushRegistrationApiError>) {
                if (result.error != null) {
                    PreferenceUtil.setString(
                        BaseResourcesR.string.zettingz_server_notification_remove_device_input,
                        Gson().toJson(input)
                    )
                }
            }
        })
        notificationPreferences.setDeviceRegisteredForNotifications(false)
        storeChannelAndPushId("", "")
        lastRegistrationInput = null
    }

    override fun isProductionModeEnabled(): Boolean =
        PreferenceUtil.getBoolean(R.string.pref_key_urbanairship_production_mode, !buildInfo.isDebuggable())

    override fun getPushId(): String? = UrbanAirshipClientManager.getUrbanAirshipRegistrationId()

    override fun getPushNotificationPushPreferences(callback: PushRegistrationApi.IPushRegistrationPushPreferencesApiCallback) {
        pushRegistrationApi.getPushPrefs(
            PushRegistrationApiInput(storedPushId(), getStoredUrbanAirshipChannelId(), null), callback
        )
    }

    override fun generateFakeNotification(regId: String?, notificationStateType: Int, uniqueId: String?, title: String?, body: String?) {
        postFakeNotification(application, notificationStateType, title, body, uniqueId?.let { Uri.parse(it) })
    }

    override fun generateFakeSavedHomeNotification(activity: Activity, notificationStateType: Int, title: String?, body: String?, pushTappedIntentUri: Uri?) {
        postFakeNotification(activity, notificationStateType, title, body, pushTappedIntentUri)
    }

    override fun generateFakeSavedSearchInstantNotification(activity: Activity, notificationStateType: Int, title: String?, body: String?, pushTappedIntentUri: Uri?) {
        postFakeNotification(activity, notificationStateType, title, body, pushTappedIntentUri)
    }

    @android.annotation.SuppressLint("MissingPermission")
    private fun postFakeNotification(context: Context, id: Int, title: String?, body: String?, uri: Uri?) {
        val builder = NotificationCompat.Builder(context, context.getString(R.string.notification_basic_channel_id))
            .setSmallIcon(R.drawable.znotifications_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
        uri?.let {
            val intent = Intent(Intent.ACTION_VIEW, it).setPackage(context.packageName)
            builder.setContentIntent(
                android.app.PendingIntent.getActivity(context, id, intent, android.app.PendingIntent.FLAG_IMMUTABLE)
            )
        }
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    override fun getStoredNotificationRegistrationId(): String? = storedPushId()

    override fun getStoredUrbanAirshipChannelId(): String? =
        PreferenceUtil.getString(BaseResourcesR.string.pref_key_uairship_channel_id, null)

    override fun cancelNotification(notificationId: Int) {
        NotificationManagerCompat.from(application).cancel(notificationId)
    }

    companion object {
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

        private var instance: NotificationStateManager? = null

        @JvmStatic
        fun getInstance(): NotificationStateManager =
            instance ?: throw IllegalStateException("NotificationStateManager is not created yet")

        /**
         * Airship's channel id, or null while Airship is not running or has no channel yet.
         */
        @JvmStatic
        fun getUrbanAirshipChannelId(): String? =
            if (UAirship.isFlying()) UAirship.shared().channel.id else null
    }
}
