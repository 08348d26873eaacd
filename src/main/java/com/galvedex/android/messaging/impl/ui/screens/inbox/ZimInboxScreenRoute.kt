/*
 * Defines the inbox navigation route with an optional conversationId query argument; createRoute
 * builds strings that match routeDefinition, and arguments declares how that argument is read.
 */
package com.galvedex.android.messaging.impl.ui.screens.inbox

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.galvedex.android.illuminate.navigation.ZgIlluminateNavComposeRoute
import com.galvedex.android.messaging.pub.model.ConversationId

/**
 * Navigation route definition for Inbox screen.
 *
 * Uses ZgIlluminateNavComposeRoute pattern with optional conversationId argument.
 */
public data object ZimInboxScreenRoute : ZgIlluminateNavComposeRoute() {
    override val routeDefinition: String = "zim_inbox?conversationId={conversationId}"

    /**
     * As a getter, this list is rebuilt on every read.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("conversationId") {
                type = NavType.StringType
                // Nullable lets the bare zim_inbox route, with no query, still match.
                nullable = true
            }
        )

    /**
     * Creates the route string with optional conversation ID.
     *
     * @param conversationId Optional conversation ID to open directly
     * @return Route string for navigation
     */
    fun createRoute(conversationId: ConversationId? = null): String {
        // For an id whose value is abc this gives zim_inbox?conversationId=abc; for null it gives
        // just zim_inbox.
        val query = conversationId?.let { "?conversationId=${it.value}" }
        return "zim_inbox" + (query ?: "")
    }
}
