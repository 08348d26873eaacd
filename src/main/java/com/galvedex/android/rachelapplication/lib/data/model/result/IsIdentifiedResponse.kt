package com.galvedex.android.rachelapplication.lib.data.model.result

/** Whether, and how, the user's identity is verified. */
data class IsIdentifiedResponse(
    val status: IDVIdentifiedStatus,
)
