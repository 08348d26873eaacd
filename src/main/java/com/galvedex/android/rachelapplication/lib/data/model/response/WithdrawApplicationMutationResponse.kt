package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The reply to withdrawing an application; data is null when the reply carried none. */
@Keep
data class WithdrawApplicationMutationResponse(
    val data: WithdrawApplicationData?,
)
