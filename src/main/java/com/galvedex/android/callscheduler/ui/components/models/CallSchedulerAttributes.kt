package com.galvedex.android.callscheduler.ui.components.models

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign

/**
 * How a server-given text or image is laid out: a text's alignment, an image's horizontal
 * placement. Null leaves the screen's default.
 */
data class CallSchedulerAttributes(
    val textAlign: TextAlign? = null,
    val horizontalArrangement: Arrangement.Horizontal? = null,
)
