/*
 * Produces NotificationStateManager instances for the dependency graph from eleven injected
 * Providers. get pulls a value from each Provider and passes them to newInstance, which only calls
 * the NotificationStateManager constructor. create only stores the Providers. Unlike the module
 * factory beside it, this factory applies no null check, because a constructor call cannot return
 * null. Adding or removing a NotificationStateManager dependency means changing the primary
 * constructor, get, create and newInstance together, each in the same position as the constructor.
 */
package com.galvedex.android.feature.notifications.manager

import android.app.Application
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.backstackbuilder.BackStackBuilderInterface
import com.galvedex.android.feature.notifications.urbanairship.UrbanAirshipClientManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.notifications.NotificationPreferences
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.ui.base.auth.login.UserInfoManager
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface
import com.galvedex.android.webservices.push.PushRegistrationApi
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds one Provider per constructor argument of NotificationStateManager. None is resolved until
 * get, so creating the factory triggers no dependency construction.
 */
class NotificationStateManager_Factory(
    private val application: Provider<Application>,
    private val buildInfo: Provider<BuildInfo>,
    private val urbanAirshipClientManager: Provider<UrbanAirshipClientManager>,
    private val backStackBuilderInterface: Provider<BackStackBuilderInterface>,
    private val notificationPreferences: Provider<NotificationPreferences>,
    private val googlePlayServicesCompatibility: Provider<GooglePlayServicesCompatibility>,
    private val userInfoManager: Provider<UserInfoManager>,
    private val mobileDeviceService: Provider<MobileDeviceServiceInterface>,
    private val analytics: Provider<ZillowAnalyticsInterface>,
    private val pushRegistrationApi: Provider<PushRegistrationApi>,
    private val zNotificationProvider: Provider<ZNotificationProvider>,
) : Factory<NotificationStateManager> {

    /**
     * Each call resolves all eleven Providers and constructs a new NotificationStateManager. This
     * factory keeps no instance, so any single-instance behaviour must come from how the graph
     * wraps it.
     */
    override fun get(): NotificationStateManager = newInstance(
        application.get(),
        buildInfo.get(),
        urbanAirshipClientManager.get(),
        backStackBuilderInterface.get(),
        notificationPreferences.get(),
        googlePlayServicesCompatibility.get(),
        userInfoManager.get(),
        mobileDeviceService.get(),
        analytics.get(),
        pushRegistrationApi.get(),
        zNotificationProvider.get(),
    )

    companion object {
        // Static entry that only stores the Providers and performs no resolution or validation.
        @JvmStatic
        fun create(
            application: Provider<Application>,
            buildInfo: Provider<BuildInfo>,
            urbanAirshipClientManager: Provider<UrbanAirshipClientManager>,
            backStackBuilderInterface: Provider<BackStackBuilderInterface>,
            notificationPreferences: Provider<NotificationPreferences>,
            googlePlayServicesCompatibility: Provider<GooglePlayServicesCompatibility>,
            userInfoManager: Provider<UserInfoManager>,
            mobileDeviceService: Provider<MobileDeviceServiceInterface>,
            analytics: Provider<ZillowAnalyticsInterface>,
            pushRegistrationApi: Provider<PushRegistrationApi>,
            zNotificationProvider: Provider<ZNotificationProvider>,
        ): NotificationStateManager_Factory = NotificationStateManager_Factory(
            application,
            buildInfo,
            urbanAirshipClientManager,
            backStackBuilderInterface,
            notificationPreferences,
            googlePlayServicesCompatibility,
            userInfoManager,
            mobileDeviceService,
            analytics,
            pushRegistrationApi,
            zNotificationProvider,
        )

        // Plain constructor pass-through that takes resolved values and needs no Providers. Its
        // argument order mirrors get exactly.
        @JvmStatic
        fun newInstance(
            application: Application,
            buildInfo: BuildInfo,
            urbanAirshipClientManager: UrbanAirshipClientManager,
            backStackBuilderInterface: BackStackBuilderInterface,
            notificationPreferences: NotificationPreferences,
            googlePlayServicesCompatibility: GooglePlayServicesCompatibility,
            userInfoManager: UserInfoManager,
            mobileDeviceService: MobileDeviceServiceInterface,
            analytics: ZillowAnalyticsInterface,
            pushRegistrationApi: PushRegistrationApi,
            zNotificationProvider: ZNotificationProvider,
        ): NotificationStateManager = NotificationStateManager(
            application,
            buildInfo,
            urbanAirshipClientManager,
            backStackBuilderInterface,
            notificationPreferences,
            googlePlayServicesCompatibility,
            userInfoManager,
            mobileDeviceService,
            analytics,
            pushRegistrationApi,
            zNotificationProvider,
        )
    }
}
