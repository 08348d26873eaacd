/*
 * Declares a set of accessors that Anvil merges into the AppScope component, so code holding that
 * component can pull login-related dependencies directly instead of receiving them through
 * constructor injection. The accessors cover web APIs, auth and Google sign-in helpers, cookie and
 * user-info managers, analytics and telemetry, notification and push tracking, and serialization.
 * The interface only declares what must be provided. Every instance comes from whatever the
 * component binds for that type.
 */
package com.galvedex.android.signin

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.moshi.Moshi
import com.zg.android.auth.analytics.ZgAuthAnalytics
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.comscore.Comscore
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.google.GoogleAuthTokenRetrievalTask
import com.galvedex.android.auth.legacy.support.AuthLegacySupportRepository
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.notifications.store.NotificationsValueStore
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.ui.base.LegacyCookieSyncronizer
import com.galvedex.android.ui.base.auth.google.GoogleClient
import com.galvedex.android.ui.base.auth.login.UserInfoManager
import com.galvedex.android.ui.base.util.ApiKeyManager
import com.galvedex.android.urbanairship.UrbanAirshipTagManager
import com.galvedex.android.urbanairship.UrbanAirshipTracker
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.DeviceNameProvider
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.PushTypeProvider
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.api.premierAgent.ZGProDataApi
import com.galvedex.android.webservices.auth.ChangePasswordApi
import com.galvedex.android.webservices.auth.CurrentUserApi
import com.galvedex.android.webservices.auth.google.GoogleOfflineTokenApi
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.onboarding.RegisterUserApi
import com.galvedex.android.webservices.profile.ZMAApi
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit

/**
 * Because this interface is merged into the component, each listed type needs a binding in
 * AppScope's graph, or the component fails to build.
 */
@ContributesTo(AppScope::class)
interface LoginManagerInjector {
    val apiKeyManager: ApiKeyManager
    val currentUserApi: CurrentUserApi
    val logger: Logger
    val legacyCookieSyncronizer: LegacyCookieSyncronizer
    val zillowCookieManager: ZillowCookieManager
    val userInfoManager: UserInfoManager
    val googleClient: GoogleClient
    val googleOfflineTokenApi: GoogleOfflineTokenApi
    val zgProDataApi: ZGProDataApi
    val googlePlayServicesCompatibility: GooglePlayServicesCompatibility
    /**
     * These two accessors expose factories rather than tasks, so each task is created on demand by
     * the caller through its factory.
     */
    val googleAuthTokenRetrievalTaskFactory: GoogleAuthTokenRetrievalTask.Factory
    val nowAuthCodeRequestTaskFactory: NowAuthCodeRequestTask.Factory
    val deviceNameProvider: DeviceNameProvider
    /**
     * Wrapping the repository in a Provider delays creating it until get() is called, and each
     * call returns whatever instance the binding's scope gives.
     */
    val authLegacySupportRepoProvider: Provider<AuthLegacySupportRepository>
    /**
     * The component's Retrofit instance is exposed directly, so further API interfaces can be
     * created from it with the same configuration.
     */
    val retrofit: Retrofit
    val zuidProvider: ZuidProvider
    val zmaApi: ZMAApi
    /**
     * This is the one coroutine scope listed here, so work launched in it lasts as long as that
     * scope rather than as long as the caller.
     */
    val appCoroutineScope: CoroutineScope
    val installationIdProvider: InstallationIdProvider
    val zillowAnalyticsInterface: ZillowAnalyticsInterface
    val featureFlagManager: FeatureFlagManager
    val syncSavedSearchesType: SyncSavedSearchesType
    val notificationsValueStore: NotificationsValueStore
    val telemetry: Telemetry
    val pushTypeProvider: PushTypeProvider
    val comscore: Comscore
    val changePasswordApi: ChangePasswordApi
    val notificationManager: NotificationManagerInterface
    val mobileDeviceService: MobileDeviceServiceInterface
    val registerUserApi: RegisterUserApi
    val urbanAirshipTagManager: UrbanAirshipTagManager
    val urbanAirshipTracker: UrbanAirshipTracker
    val shouldQueue: ShouldQueue
    /**
     * The shared Moshi instance keeps JSON handling consistent with the adapters registered on it
     * in the graph.
     */
    val moshi: Moshi
    val zgAuthAnalytics: ZgAuthAnalytics
}
