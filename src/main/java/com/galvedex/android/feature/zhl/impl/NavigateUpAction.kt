/*
 * A no-argument action that navigates up the given navigation controller.
 */
package com.galvedex.android.feature.zhl.impl

import androidx.navigation.NavHostController

internal class NavigateUpAction(private val receiver: NavHostController) : () -> Unit {
    override fun invoke() {
        receiver.navigateUp()
    }
}
