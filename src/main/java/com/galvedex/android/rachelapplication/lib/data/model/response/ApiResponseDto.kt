package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The renter hub's reply envelope: whether the call succeeded, and its payload. */
@Keep
data class ApiResponseDto<T>(
    val success: Boolean?,
    val response: T?,
)
