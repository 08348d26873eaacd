package com.galvedex.android.navigation.android.pub

import android.app.Activity
import androidx.navigation.NavController
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Lets screens without coroutines (Java activities) carry out navigation commands between
 * [registerNavigationCommandHandler] and [unregister].
 */
class LegacyNavigationController @Inject constructor(
    private val navigationManager: NavigationManager,
) {
    private var scope: CoroutineScope? = null

    fun registerNavigationCommandHandler(activity: Activity, navController: NavController?) {
        unregister()
        val newScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scope = newScope
        newScope.launch {
            activity.setupNavigationCommandsHandler(navigationManager, navController)
        }
    }

    fun unregister() {
        scope?.cancel()
        scope = null
    }
}
