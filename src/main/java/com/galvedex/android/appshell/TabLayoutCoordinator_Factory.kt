/*
 * Builds a TabLayoutCoordinator from an activity given at call time plus five dependencies held as
 * javax.inject Providers. The static create method wraps the providers in a factory, and
 * get(activity) resolves every provider and passes the results with the activity to newInstance,
 * which calls the coordinator constructor. No state is shared between calls apart from the stored
 * providers. Whether each coordinator gets fresh or shared dependencies depends on how those
 * providers are bound.
 */
package com.galvedex.android.appshell

import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.appshell.analytics.AppShellAnalytics
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import javax.inject.Provider

class TabLayoutCoordinator_Factory {
    /**
     * Each provider is stored unresolved and none is read until get runs, so building the factory
     * creates no dependency.
     */
    private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>

    private val favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>

    private val buildInfo: Provider<BuildInfo>

    private val messagingRepository: Provider<MessagingRepository>

    private val appShellAnalytics: Provider<AppShellAnalytics>

    constructor(
        zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
        favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
        buildInfo: Provider<BuildInfo>,
        messagingRepository: Provider<MessagingRepository>,
        appShellAnalytics: Provider<AppShellAnalytics>
    ) {
        this.zillowAnalyticsInterface = zillowAnalyticsInterface
        this.favoriteHomeManagerInterface = favoriteHomeManagerInterface
        this.buildInfo = buildInfo
        this.messagingRepository = messagingRepository
        this.appShellAnalytics = appShellAnalytics
    }

    /**
     * Calls get on all five providers on every invocation, in constructor order, and keeps no
     * reference to the activity, so each call may pass a different activity.
     */
    operator fun get(activity: AppCompatActivity): TabLayoutCoordinator =
            newInstance(activity, zillowAnalyticsInterface.get(), favoriteHomeManagerInterface.get(),
            buildInfo.get(), messagingRepository.get(), appShellAnalytics.get())

    companion object {
        // JvmStatic exposes create and newInstance as static methods on the factory class for Java
        // callers.
        @JvmStatic
        fun create(
            zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
            favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
            buildInfo: Provider<BuildInfo>,
            messagingRepository: Provider<MessagingRepository>,
            appShellAnalytics: Provider<AppShellAnalytics>
        ): TabLayoutCoordinator_Factory = TabLayoutCoordinator_Factory(zillowAnalyticsInterface,
                favoriteHomeManagerInterface, buildInfo, messagingRepository, appShellAnalytics)

        // Takes already resolved values instead of providers, so a caller holding the instances
        // can build a coordinator without a factory.
        @JvmStatic
        fun newInstance(
            activity: AppCompatActivity,
            zillowAnalyticsInterface: ZillowAnalyticsInterface,
            favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
            buildInfo: BuildInfo,
            messagingRepository: MessagingRepository,
            appShellAnalytics: AppShellAnalytics
        ): TabLayoutCoordinator = TabLayoutCoordinator(activity, zillowAnalyticsInterface,
                favoriteHomeManagerInterface, buildInfo, messagingRepository, appShellAnalytics)
    }
}
