/*
 * Defines plan navigation commands; the sole case wraps an activity command.
 */
package com.galvedex.android.plan.navigation

import com.galvedex.android.navigation.jvm.pub.NavigationCommand

sealed class PlanNavigationCommand {

    data class Activity(val command: NavigationCommand.ActivityCommand) : PlanNavigationCommand()
}
