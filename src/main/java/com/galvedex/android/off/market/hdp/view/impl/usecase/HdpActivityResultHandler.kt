package com.galvedex.android.off.market.hdp.view.impl.usecase

import android.content.Intent
import com.galvedex.android.activity.ActivityProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the off-market page's outside screens (web pages, other apps) from the activity in the
 * foreground, waiting on the app's scope until there is one.
 */
class HdpActivityResultHandler @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
) {
    fun startActivity(intent: Intent) {
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            activity.startActivity(intent)
        }
    }
}
