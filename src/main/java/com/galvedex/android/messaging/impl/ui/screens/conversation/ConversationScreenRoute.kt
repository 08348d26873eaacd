/*
 * Declares the conversation screen's navigation route, which carries one required, non-null string
 * argument, the conversation id, as a query parameter. createRoute fills that argument in to build
 * a concrete destination.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.galvedex.android.illuminate.navigation.ZgIlluminateNavComposeRoute

/**
 * Route for the conversation screen.
 */
data object ConversationScreenRoute : ZgIlluminateNavComposeRoute() {
    private const val CONVERSATION_ID_ARTIFACT = "conversationId"

    override val routeDefinition: String =
        "conversation?$CONVERSATION_ID_ARTIFACT={$CONVERSATION_ID_ARTIFACT}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(CONVERSATION_ID_ARTIFACT) {
                type = NavType.StringType
                nullable = false
            },
        )

    fun createRoute(conversationId: String): String {
        // Swaps the literal placeholder for the id, so "abc" yields
        // conversation?conversationId=abc.
        return routeDefinition.replace("{$CONVERSATION_ID_ARTIFACT}", conversationId)
    }
}
