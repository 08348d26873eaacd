package com.galvedex.android.rachel.application.pub

import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Makes the navigation command that opens the list of the renter's applications; entryPoint names
 * the screen it is opened from (the account menu passes "account").
 */
interface AllApplicationsScreenNavigation {
    fun getNavigationCommand(entryPoint: String): NavigationCommand
}
