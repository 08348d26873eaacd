/*
 * Wires the notification provider into the app-wide graph. Anvil contributes this Dagger module to
 * AppScope, and its one provider builds a ZNotificationProvider from injected helpers plus an
 * AirshipConfigOptions assembled when the provider is made. The options hold both development and
 * production app keys and secrets from ApiKeyManager, the notification icon and accent color, and
 * a production flag that a stored preference can override.
 */
package com.galvedex.android.feature.notifications.di

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import com.squareup.anvil.annotations.ContributesTo
import com.urbanairship.AirshipConfigOptions
import dagger.Module
import dagger.Provides
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.backstackbuilder.BackStackBuilderInterface
import com.galvedex.android.feature.notifications.R.drawable
import com.galvedex.android.feature.notifications.R.string
import com.galvedex.android.feature.notifications.manager.ZNotificationProvider
import com.galvedex.android.feature.notifications.util.NotificationBuilder
import com.galvedex.android.feature.notifications.util.NotificationHelper
import com.galvedex.android.feature.notifications.util.NotificationImageHelper
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.util.ApiKeyManager
import com.galvedex.android.ui.controls.R.color
import com.galvedex.android.util.PreferenceUtil
import kotlinx.coroutines.CoroutineScope

@Module
@ContributesTo(AppScope::class)
public class NotificationsModule {

    /**
     * The method has no scope annotation, so Dagger calls it for each request. The Airship options
     * are built from the preference and keys as they stand then, and a later preference change
     * only shows up in the next instance provided.
     */
    @Provides
    public fun providesZNotificationProvider(
        application: Application,
        buildInfo: BuildInfo,
        apiKeyManager: ApiKeyManager,
        backStackBuilder: BackStackBuilderInterface,
        notificationHelper: NotificationHelper,
        notificationBuilderFactory: NotificationBuilder.Factory,
        notificationImageHelper: NotificationImageHelper,
        appCoroutineScope: CoroutineScope
    ): ZNotificationProvider =
        ZNotificationProvider(
            application = application,
            backStackBuilderInterface = backStackBuilder,
            coroutineScope = appCoroutineScope,
            notificationHelper = notificationHelper,
            notificationBuilderFactory = notificationBuilderFactory,
            notificationImageHelper = notificationImageHelper,
            options = airshipConfigOptions(application, buildInfo, apiKeyManager)
        )

    /**
     * Both key pairs are always set, and setInProduction picks which pair the Airship SDK uses, so
     * the flag alone switches environments.
     */
    private fun airshipConfigOptions(
        context: Context,
        buildInfo: BuildInfo,
        apiKeyManager: ApiKeyManager
    ): AirshipConfigOptions {
        // The default follows the build: a debuggable build defaults to development (false) and a
        // non-debuggable build to production (true).
        val prodDefaultValue = !buildInfo.isDebuggable()
        // A value saved under the production-mode key wins over that default, so a debug build can
        // be pointed at production and a release build at development.
        val isProductionMode = PreferenceUtil.getBoolean(
            string.pref_key_urbanairship_production_mode,
            prodDefaultValue
        )
        // The accent color is resolved to an int against the given context at this point, not
        // passed on as a resource id.
        return AirshipConfigOptions.newBuilder()
            .setDevelopmentAppKey(apiKeyManager.getKey(ApiKeyManager.ApiId.URBANAIRSHIP_DEVELOPMENT_KEY))
            .setDevelopmentAppSecret(apiKeyManager.getKey(ApiKeyManager.ApiId.URBANAIRSHIP_DEVELOPMENT_SECRET))
            .setProductionAppKey(apiKeyManager.getKey(ApiKeyManager.ApiId.URBANAIRSHIP_PRODUCTION_KEY))
            .setProductionAppSecret(apiKeyManager.getKey(ApiKeyManager.ApiId.URBANAIRSHIP_PRODUCTION_SECRET))
            .setNotificationIcon(drawable.znotifications_icon)
            .setNotificationAccentColor(ContextCompat.getColor(context, color.zillow_blue))
            .setInProduction(isProductionMode).build()
    }
}
