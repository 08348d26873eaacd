/*
 * Builds a ZNotificationProvider by handing six dependencies to
 * NotificationsModule.providesZNotificationProvider. The class holds Providers rather than values,
 * so nothing is resolved until get is called. get then routes through the static
 * providesZNotificationProvider, which rejects a null result. create only stores the Providers,
 * and the graph calls get each time it needs an instance.
 */
package com.galvedex.android.feature.notifications.di

import android.app.Application
import com.galvedex.android.backstackbuilder.BackStackBuilderInterface
import com.galvedex.android.feature.notifications.manager.ZNotificationProvider
import com.galvedex.android.feature.notifications.util.NotificationBuilder
import com.galvedex.android.feature.notifications.util.NotificationHelper
import com.galvedex.android.feature.notifications.util.NotificationImageHelper
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.util.ApiKeyManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class NotificationsModule_ProvidesZNotificationProviderFactory(
    private val module: NotificationsModule,
    private val application: Provider<Application>,
    private val buildInfo: Provider<BuildInfo>,
    private val apiKeyManager: Provider<ApiKeyManager>,
    private val backStackBuilder: Provider<BackStackBuilderInterface>,
    private val notificationHelper: Provider<NotificationHelper>,
    private val notificationBuilderFactory: Provider<NotificationBuilder.Factory>,
    private val notificationImageHelper: Provider<NotificationImageHelper>,
    private val appCoroutineScope: Provider<CoroutineScope>,
) : Factory<ZNotificationProvider> {

    /**
     * Calls every Provider.get in constructor order on each invocation. Whether the returned
     * instances are shared depends on how those Providers are scoped, not on this factory.
     */
    override fun get(): ZNotificationProvider = providesZNotificationProvider(
        module,
        application.get(),
        buildInfo.get(),
        apiKeyManager.get(),
        backStackBuilder.get(),
        notificationHelper.get(),
        notificationBuilderFactory.get(),
        notificationImageHelper.get(),
        appCoroutineScope.get(),
    )

    companion object {
        @JvmStatic
        fun create(
            module: NotificationsModule,
            application: Provider<Application>,
            buildInfo: Provider<BuildInfo>,
            apiKeyManager: Provider<ApiKeyManager>,
            backStackBuilder: Provider<BackStackBuilderInterface>,
            notificationHelper: Provider<NotificationHelper>,
            notificationBuilderFactory: Provider<NotificationBuilder.Factory>,
            notificationImageHelper: Provider<NotificationImageHelper>,
            appCoroutineScope: Provider<CoroutineScope>,
        ): NotificationsModule_ProvidesZNotificationProviderFactory =
            NotificationsModule_ProvidesZNotificationProviderFactory(
                module,
                application,
                buildInfo,
                apiKeyManager,
                backStackBuilder,
                notificationHelper,
                notificationBuilderFactory,
                notificationImageHelper,
                appCoroutineScope,
            )

        // Lets callers that hold plain values invoke the module method without Providers.
        // Preconditions.checkNotNull throws a NullPointerException with the message below if the
        // module returns null, so a null never leaves this method typed as ZNotificationProvider.
        @JvmStatic
        fun providesZNotificationProvider(
            module: NotificationsModule,
            application: Application,
            buildInfo: BuildInfo,
            apiKeyManager: ApiKeyManager,
            backStackBuilder: BackStackBuilderInterface,
            notificationHelper: NotificationHelper,
            notificationBuilderFactory: NotificationBuilder.Factory,
            notificationImageHelper: NotificationImageHelper,
            appCoroutineScope: CoroutineScope,
        ): ZNotificationProvider = Preconditions.checkNotNull(
            module.providesZNotificationProvider(
                application,
                buildInfo,
                apiKeyManager,
                backStackBuilder,
                notificationHelper,
                notificationBuilderFactory,
                notificationImageHelper,
                appCoroutineScope,
            ),
            "Cannot return null from a non-@Nullable @Provides method",
        )
    }
}
