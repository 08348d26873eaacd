package com.galvedex.android.navigation.android.pub

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galvedex.android.navigation.jvm.pub.NavigationManager

/**
 * The activity this context is or wraps, or null.
 */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context != null) {
        if (context is Activity) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}

/**
 * The NavController of the activity's first nav host fragment, or null when it has none.
 */
fun Activity.findNavController(): NavController? =
    (this as? FragmentActivity)?.supportFragmentManager?.fragments
        ?.firstNotNullOfOrNull { (it as? NavHostFragment)?.navController }

/**
 * Carries out every command requested of [navigationManager] on this activity and [navController]
 * (or the activity's own nav host when null) until the calling coroutine is cancelled.
 */
suspend fun Activity.setupNavigationCommandsHandler(navigationManager: NavigationManager, navController: NavController?) {
    navigationManager.navigationCommands.collect { command ->
        command.navigate(this, navController ?: findNavController())
    }
}
