package com.galvedex.android.messaging.impl.ui.model.state

/**
 * Whether the conversation's message input is shown and whether it takes input.
 */
data class InputFieldState(val isEnabled: Boolean, val isVisible: Boolean)
