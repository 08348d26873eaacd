/*
 * Shows the manage-tours list as a dialog destination, handing the dialog's content and actions to
 * the injected ManageToursComponentNavigation and its navActionHandler.
 */
package com.galvedex.android.messaging.impl.ui.screens.managetours

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.tourmanagement.managetours.pub.ManageToursComponentNavigation

/**
 * Manage Tours Dialog variant of the Manage Tours flow.
 * Dismissing the dialog pops the back stack.
 */
@Composable
internal fun ManageToursScreenDestination(
    navController: NavHostController,
    navActionHandler: NavActionHandler,
    manageToursComponentNavigation: ManageToursComponentNavigation,
) {
    manageToursComponentNavigation.ManageTourListDialog(
        navActionHandler = navActionHandler,
        onNavIconClick = {
            navController.popBackStack()
        }
    )
}
