package com.galvedex.android.debug.exerimentation.override

import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Opens the debug screen that overrides experiment treatments.
 */
interface SplitOverrideNavigation {
    fun createNavigationCommand(): NavigationCommand
}
