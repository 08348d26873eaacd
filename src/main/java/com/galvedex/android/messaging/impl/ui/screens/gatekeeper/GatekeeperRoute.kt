/*
 * Defines the gatekeeper navigation route, which takes two optional string query arguments whose
 * defaults come from the constructor values; the entry point enum is carried by its name.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.galvedex.android.illuminate.navigation.ZgIlluminateNavComposeRoute
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint

/**
 * Route definition for the gatekeeper screen.
 */
@Suppress("FunctionNaming")
internal class GatekeeperRoute(
    private val conversationId: String? = null,
    private val entryPoint: MessagingEntryPoint? = null,
) : ZgIlluminateNavComposeRoute() {
    /**
     * Both placeholders sit in the query part, so a bare "gatekeeper" route still matches and each
     * argument falls back to its default.
     */
    override val routeDefinition: String =
        "gatekeeper?" +
            "conversationId={conversationId}&" +
            "entryPoint={entryPoint}"

    override val arguments: List<NamedNavArgument>
        get() =
            listOf(
                navArgument("conversationId") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = conversationId
                },
                navArgument("entryPoint") {
                    type = NavType.StringType
                    nullable = true
                    // With no entry point, the default is null; otherwise it is the enum
                    // constant's name.
                    defaultValue = entryPoint?.name
                },
            )

    companion object
}
