/*
 * Gives code that cannot take constructor injection a way to reach the notification manager and
 * image loader in the app-scoped graph. It does this by looking up this interface through Injector
 * for a given context and then calling the accessors.
 */
package com.galvedex.android.feature.notifications.di

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.notifications.legacy.NotificationManagerInterface

@ContributesTo(scope = AppScope::class)
interface NotificationInjector {
    @Deprecated("Inject this dependency directly")
    fun notificationManager(): NotificationManagerInterface

    @Deprecated("Inject this dependency directly")
    fun zillowImageLoader(): ZillowImageLoader

    companion object {
        /**
         * Resolves the interface through Injector.injector with the supplied context, so the
         * accessors can be called on the returned object.
         */
        @JvmStatic
        fun get(context: Context): NotificationInjector =
            Injector.injector(context, NotificationInjector::class.java)
    }
}
