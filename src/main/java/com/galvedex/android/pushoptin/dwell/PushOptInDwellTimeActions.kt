package com.galvedex.android.pushoptin.dwell

/**
 * The handlers of the dwell-time opt-in sheet.
 */
internal data class PushOptInDwellTimeActions(
    val onDismissRequest: () -> Unit,
    val onTurnOnClick: () -> Unit,
    val onNotNowClick: () -> Unit,
    val onCloseClick: () -> Unit,
)
