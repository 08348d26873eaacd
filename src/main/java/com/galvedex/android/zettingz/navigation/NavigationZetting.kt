package com.galvedex.android.zettingz.navigation

import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.zettingz.Zetting

/**
 * A debug setting that opens another screen: [onClick] gives the command to navigate with.
 */
class NavigationZetting(
    override val title: String,
    val summary: String = "",
    private val destination: () -> NavigationCommand,
) : Zetting {
    fun onClick(): NavigationCommand = destination()
}
