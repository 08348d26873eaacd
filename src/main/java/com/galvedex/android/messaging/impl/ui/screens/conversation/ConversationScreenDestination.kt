/*
 * Hosts the conversation screen in a navigation graph and wires its UI callbacks to navigation,
 * the phone dialer and the host's empty-back-stack callback. The view model's state holder drives
 * the screen and emits action events. navActionHandler interprets those events and may hand back
 * bottom sheet data, which is kept in local state. A standalone sheet then shows that data and
 * routes its actions back to the same onAction.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateBottomSheetData
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateStandaloneBottomSheet
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.messaging.impl.ui.screens.authhint.AuthHintScreenRoute
import com.galvedex.android.messaging.impl.ui.screens.managetours.ManageToursScreenRoute

import tangle.viewmodel.compose.tangleViewModel

@Composable
internal fun ConversationScreenDestination(
    navController: NavHostController,
    navActionHandler: NavActionHandler,
    onEmptyBackStack: () -> Unit,
    viewModel: ConversationViewModel = tangleViewModel()
) {
    // Read once during composition and captured by the lambdas below for starting activities and
    // handling actions.
    val context = LocalContext.current

    // Null means no sheet is shown. Plain remember keeps the value across recompositions but not
    // across configuration changes.
    val bottomSheetData = remember { mutableStateOf<ZgIlluminateBottomSheetData?>(null) }

    // Auth hint navigation pops up to and including the conversation route, so back from the hint
    // does not return here. Manage tours is pushed on top instead. Calls use ACTION_DIAL, which
    // only prefills the dialer.
    ConversationScreen(
        stateHolder = viewModel.stateHolder,
        onBackClick = {
            if (navController.previousBackStackEntry == null || !navController.popBackStack()) {
                // With no previous entry, or nothing to pop, the conversation is the root here and
                // leaving is left to the host.
                onEmptyBackStack()
            }
        },
        onManageToursClick = {
            navController.navigate(ManageToursScreenRoute.createRoute())
        },
        onAuthHint = {
            navController.navigate(
                route = AuthHintScreenRoute.createRoute(it),
                navOptions = NavOptions.Builder()
                    .setPopUpTo(ConversationScreenRoute.routeDefinition, inclusive = true)
                    .build()
            )
        },
        onNavigateToDetails = {},
        onCallClick = { phoneNumber -> context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))) },
    )

    // Composed after the screen so the sheet appears above it.
    bottomSheetData.value?.let {
        ZgIlluminateStandaloneBottomSheet(
            data = it,
            onAction = viewModel.stateHolder.onAction
        )
    }

    // Each action event from the state holder goes to navActionHandler, which sets the sheet state
    // through onBottomSheetContent.
    ZgIlluminateEventHandler(viewModel.stateHolder.actionEvent) {
        navActionHandler.handleAction(
            context = context,
            actionData = it,
            onBottomSheetContent = { d -> bottomSheetData.value = d },
            onAction = viewModel.stateHolder.onAction
        )
    }
}
