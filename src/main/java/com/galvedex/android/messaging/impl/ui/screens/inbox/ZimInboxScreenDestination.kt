/*
 * Hosts the inbox screen in navigation, turning a tapped conversation's id into a conversation
 * route and navigating to it.
 */
package com.galvedex.android.messaging.impl.ui.screens.inbox

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.galvedex.android.messaging.impl.ui.screens.conversation.ZimConversationScreenRoute

/**
 * Inbox screen composable wrapper.
 * Provides NavHostController to enable navigation to conversation screen.
 * 
 * @param navController The navigation controller
 */
@Composable
internal fun ZimInboxScreenDestination(
    navController: NavHostController,
) {
    // Each click pushes a new conversation entry onto the back stack by default, leaving the inbox
    // beneath it.
    InboxScreen(
        onConversationSelected = { conversationId ->
            navController.navigate(
                ZimConversationScreenRoute.createRoute(conversationId.value)
            )
        }
    )
}
