/*
 * Shows the tour list as a dialog destination; dismissing it pops the back stack to the screen
 * that opened it, while actions inside the dialog go to the given handler.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.ManageTourListScreenDialog

@Composable
fun ManageTourListScreenDestination(
    navController: NavController,
    navActionHandler: NavActionHandler,
) {
    ManageTourListScreenDialog(
        navActionHandler = navActionHandler,
        onNavIconClick = { navController.popBackStack() },
    )
}
