package com.galvedex.android.messaging.impl.ui.components.authhint

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.messaging.impl.telemetry.MessagingScreen
import kotlinx.coroutines.flow.StateFlow

/**
 * The sign-in hint's state and its tap handler, so the UI takes one value instead of the view
 * model.
 */
data class MessagingAuthHintComponentStateHolder(
    val uiState: StateFlow<MessagingAuthHintComponentModel>,
    val onAuthHintSignInTap: (activity: FragmentActivity?, conversationId: String?, screen: MessagingScreen) -> Unit,
)
