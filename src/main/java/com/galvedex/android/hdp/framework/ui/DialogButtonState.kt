package com.galvedex.android.hdp.framework.ui

/**
 * One button of an [HdpDialogState]: its label and what a click does.
 */
data class DialogButtonState(
    val text: String,
    val onClick: () -> Unit,
)
