package com.galvedex.android.messaging.impl.ui.screens.authhint

/**
 * The auth hint screen's model and the callback it runs once shown.
 */
data class AuthHintStateHolder(
    val model: AuthHintModel,
    val onRender: () -> Unit,
)
