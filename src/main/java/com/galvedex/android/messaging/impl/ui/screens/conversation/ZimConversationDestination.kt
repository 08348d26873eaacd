/*
 * Shows the conversation screen in a navigation graph and ties its callbacks to navigation, the
 * phone dialer and bottom sheets. The view model's stateHolder feeds ConversationScreen and two
 * event flows. Action events go to navActionHandler, which can supply bottom sheet data that is
 * then drawn over the screen. Archive events replace the stack with the inbox. Back and close both
 * pop the stack, or call onEmptyBackStack when there is nothing to pop.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateBottomSheetData
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.common.ui.compose.FullScreen
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateStandaloneBottomSheet
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.messaging.impl.ui.screens.authhint.AuthHintModel
import com.galvedex.android.messaging.impl.ui.screens.authhint.AuthHintScreenRoute
import com.galvedex.android.messaging.impl.ui.screens.inbox.ZimInboxScreenRoute
import com.galvedex.android.messaging.impl.ui.screens.managetours.ManageToursScreenRoute
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun ZimConversationDestination(
    navController: NavHostController,
    navActionHandler: NavActionHandler,
    onEmptyBackStack: () -> Unit,
    viewModel: ConversationViewModel = tangleViewModel(),
) {
    fun closeConversationScreen() {
        // With no previous entry, or nothing to pop, the conversation is the root here, so the host
        // gets the close via onEmptyBackStack instead.
        if (navController.previousBackStackEntry == null || !navController.popBackStack()) {
            onEmptyBackStack()
        }
    }

    Box {
        val lazyListState = rememberLazyListState()
        // Keyed on both captured values, so the lambda is rebuilt whenever the controller or the
        // fallback changes. It returns false after closing, and FullScreen gets that value
        // unchanged.
        val onClose = remember(navController, onEmptyBackStack) {
            {
                closeConversationScreen()
                false
            }
        }
        FullScreen(onClose) {
            val context = LocalContext.current
            // Null means no sheet is drawn. Only the onBottomSheetContent callback passed to
            // navActionHandler below assigns it.
            var bottomSheetData by remember { mutableStateOf<ZgIlluminateBottomSheetData?>(null) }

            // onBackClick repeats the closeConversationScreen logic inline. onAuthHint pops the
            // conversation route inclusively, so going back from the hint does not land on this
            // conversation again. onCallClick uses ACTION_DIAL with a tel: URI, which opens the
            // dialer with the number filled in and does not place the call.
            ConversationScreen(
                modifier = Modifier.imePadding(),
                stateHolder = viewModel.stateHolder,
                onBackClick = remember(navController, onEmptyBackStack) {
                    { if (navController.previousBackStackEntry == null || !navController.popBackStack()) onEmptyBackStack() }
                },
                onManageToursClick = remember(navController) {
                    { navController.navigate(route = ManageToursScreenRoute.createRoute()) }
                },
                onAuthHint = remember(navController) {
                    { authHintModel: AuthHintModel ->
                        navController.navigate(
                            route = AuthHintScreenRoute.createRoute(authHintModel),
                            navOptions = NavOptions.Builder()
                                .setPopUpTo(ConversationScreenRoute.routeDefinition, inclusive = true)
                                .build(),
                        )
                    }
                },
                onNavigateToDetails = {},
                onCallClick = { phoneNumber -> context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))) },
                listState = lazyListState,
            )
            bottomSheetData?.let {
                // The sheet's actions go to the same stateHolder.onAction as the screen, so both
                // paths are handled in one place.
                ZgIlluminateStandaloneBottomSheet(
                    data = it,
                    onAction = viewModel.stateHolder.onAction,
                )
            }
            // navActionHandler gets the composable's context and a setter for bottomSheetData.
            // This is how an action can open the sheet above.
            ZgIlluminateEventHandler(eventFlow = viewModel.stateHolder.actionEvent) { actionData ->
                navActionHandler.handleAction(
                    context = context,
                    actionData = actionData,
                    onBottomSheetContent = { bottomSheetData = it },
                    onAction = viewModel.stateHolder.onAction,
                )
            }
            ZgIlluminateEventHandler(eventFlow = viewModel.stateHolder.conversationArchivedEvent) {
                // Popping up to the inbox route inclusively clears the existing inbox entry and
                // everything above it, including this conversation, so one fresh inbox is left on
                // top.
                navController.navigate(
                    route = ZimInboxScreenRoute.createRoute(),
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(ZimInboxScreenRoute.routeDefinition, inclusive = true)
                        .build(),
                )
            }
        }
    }
}
