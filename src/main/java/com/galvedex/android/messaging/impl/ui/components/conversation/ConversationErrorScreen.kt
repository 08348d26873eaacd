/*
 * Shows a full-size critical inline alert saying the conversation could not be shown. It has a
 * single action button whose click runs the Error state's onRefresh callback.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.ui.model.state.ConversationUiState

@Composable
fun ConversationErrorScreen(
    modifier: Modifier = Modifier,
    state: ConversationUiState.Error,
) {
    // fillMaxSize is added after the caller's modifier. No alignment is set, so the alert sits at
    // the top start of the box.
    Box(modifier = modifier.fillMaxSize()) {
        // Only a primary action is given, and tapping it passes control back through
        // state.onRefresh.
        InlineAlert(
            inlineAlertType = InlineAlertType.Critical,
            message = stringResource(R.string.messaging_conversation_error_alert_message),
            primaryActionLabel = stringResource(R.string.messaging_conversation_error_alert_action),
            onPrimaryAction = state.onRefresh,

        )
    }
}
