/*
 * Declares a second conversation route under the zim_conversation path. Like
 * ConversationScreenRoute, it takes a single required string conversationId argument, and
 * createRoute substitutes the id into the placeholder.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.galvedex.android.illuminate.navigation.ZgIlluminateNavComposeRoute

internal data object ZimConversationScreenRoute : ZgIlluminateNavComposeRoute() {
    private const val CONVERSATION_ID_ARTIFACT = "conversationId"

    override val routeDefinition: String =
        "zim_conversation?$CONVERSATION_ID_ARTIFACT={$CONVERSATION_ID_ARTIFACT}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(CONVERSATION_ID_ARTIFACT) {
                type = NavType.StringType
                nullable = false
            },
        )

    fun createRoute(conversationId: String): String {
        // For the id "abc", this returns zim_conversation?conversationId=abc.
        return routeDefinition.replace("{$CONVERSATION_ID_ARTIFACT}", conversationId)
    }
}
