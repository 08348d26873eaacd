/*
 * Declares the auth hint screen's navigation route. Its three optional query arguments carry an
 * AuthHintModel: the conversation id, the redacted email and the screen the hint came from.
 * createRoute fills them in to build a concrete destination.
 */
package com.galvedex.android.messaging.impl.ui.screens.authhint

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.galvedex.android.illuminate.navigation.ZgIlluminateNavComposeRoute

/**
 * Route for the auth hint screen.
 */
data object AuthHintScreenRoute : ZgIlluminateNavComposeRoute() {
    const val CONVERSATION_ID_ARTIFACT = "conversationId"
    const val REDACTED_EMAIL_ARTIFACT = "redactedEmail"
    const val SCREEN_ARTIFACT = "screen"

    override val routeDefinition: String =
        "auth_hint?$CONVERSATION_ID_ARTIFACT={$CONVERSATION_ID_ARTIFACT}" +
            "&$REDACTED_EMAIL_ARTIFACT={$REDACTED_EMAIL_ARTIFACT}" +
            "&$SCREEN_ARTIFACT={$SCREEN_ARTIFACT}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(CONVERSATION_ID_ARTIFACT) {
                type = NavType.StringType
                nullable = true
            },
            navArgument(REDACTED_EMAIL_ARTIFACT) {
                type = NavType.StringType
                nullable = true
            },
            navArgument(SCREEN_ARTIFACT) {
                type = NavType.StringType
                nullable = true
            },
        )

    /**
     * The route for [model]; a null conversation id or email is left out, the screen goes as its
     * enum name.
     */
    fun createRoute(model: AuthHintModel): String {
        val query = listOfNotNull(
            model.conversationId?.let { "$CONVERSATION_ID_ARTIFACT=${Uri.encode(it.value)}" },
            model.redactedEmail?.let { "$REDACTED_EMAIL_ARTIFACT=${Uri.encode(it)}" },
            "$SCREEN_ARTIFACT=${model.screen.name}",
        )
        return "auth_hint?" + query.joinToString("&")
    }
}
