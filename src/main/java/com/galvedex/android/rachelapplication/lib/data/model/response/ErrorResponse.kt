package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode

/** A failed call's message, when there is one, and the kind of error it was. */
@Keep
data class ErrorResponse(
    val message: String?,
    val code: ErrorCode?,
)
