package com.galvedex.android.copilot.voyager.utils

import androidx.annotation.StringRes
import com.galvedex.android.copilot.chatclient.model.ErrorSource

/**
 * How a failed copilot call is reported: the step it failed in and the message shown for it.
 */
data class ErrorConfig(
    val errorSource: ErrorSource,
    @StringRes val errorMessageResId: Int,
)
