/*
 * Defines the inbox navigation route, which has one boolean argument telling the inbox whether it
 * was reached after a conversation was archived.
 */
package com.galvedex.android.messaging.impl.ui.screens.inbox

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.galvedex.android.illuminate.navigation.ZgIlluminateNavComposeRoute

/** Navigation route for the Inbox screen. */
data object InboxScreenRoute : ZgIlluminateNavComposeRoute() {
    override val routeDefinition: String =
        "inbox/navigatedAfterConversationArchive={navigatedAfterConversationArchive}"

    override val arguments: List<NamedNavArgument>
        get() =
            listOf(
                navArgument("navigatedAfterConversationArchive") {
                    type = NavType.BoolType
                    defaultValue = false
                }
            )

    /**
     * Always builds the false case by filling the routeDefinition placeholder with a literal,
     * giving inbox/navigatedAfterConversationArchive=false.
     */
    fun createRoute(): String =
        "inbox/navigatedAfterConversationArchive=false"
}
