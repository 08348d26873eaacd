package com.galvedex.android.pushoptin.ui

/**
 * The button handlers of the push opt-in dialog, built once per composition.
 */
internal data class PushOptInActions(
    val onTurnOnClick: () -> Unit,
    val onNotNowClick: () -> Unit,
    val onCloseClick: () -> Unit,
)
