/*
 * Navigates a NavHostController to a route, and reports an IllegalArgumentException instead of
 * letting it propagate.
 */
package com.galvedex.android.hdp.framework.ui

import androidx.navigation.NavHostController
import com.galvedex.android.hdp.framework.ui.di.HdpFrameworkUiInjector

/**
 * NavHostController helper that reports the exception if navigating to the
 * given route within the app's NavGraph fails
 */
fun NavHostController.safeNavigate(route: String) {
    try {
        navigate(route)
    } catch (e: IllegalArgumentException) {
        // The error goes to the injected reporter, and the call returns without navigating.
        HdpFrameworkUiInjector.get(context).errorReporter.logException(e)
    }
}
