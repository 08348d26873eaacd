/*
 * At construction, posts a local notification showing the current server environment whenever the
 * web host URI differs from one fixed https URL.
 */
package com.galvedex.android.debug.notifications

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.ui.R
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Contributed into the AppScope set of EagerlyInitialized bindings, so the work is done in init
 * when that set's members are built.
 */
@ContributesMultibinding(AppScope::class)
class NotificationManagerDebugInitializable @Inject constructor(
    private val notificationManagerInterface: NotificationManagerInterface,
    private val webHost: WebHost
) : EagerlyInitialized {

    init {
        //Generate server switching notification
        if (!"https://www.exampleco.example".equals(webHost.getUri(), true)) {
            notificationManagerInterface.generateFakeNotification(
                "exampleco.example",
                0,
                null,
                "Current Environment: ${PreferenceUtil.getString(R.string.pref_key_server_environment, webHost.getUri())}",
                "This version of the Exampleco application is using a Exampleco test server.  Home data may not be available for all areas."
            )
        }
    }
}
