/*
 * Renders the messaging auth hint from the state holder's model and tells the holder once that the
 * screen has been shown.
 */
package com.galvedex.android.messaging.impl.ui.screens.authhint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.galvedex.android.messaging.impl.ui.components.authhint.MessagingAuthHintComponent

@Composable
fun AuthHintScreen(
    stateHolder: AuthHintStateHolder,
) {
    MessagingAuthHintComponent(
        conversationId = stateHolder.model.conversationId,
        redactedEmail = stateHolder.model.redactedEmail,
        screen = stateHolder.model.screen,
    )
    // The Unit key makes onRender run once when the screen enters composition, not again on each
    // recomposition.
    LaunchedEffect(Unit) {
        stateHolder.onRender()
    }
}
