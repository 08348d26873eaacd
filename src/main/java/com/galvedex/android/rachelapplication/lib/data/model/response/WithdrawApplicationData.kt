package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** Whether an application was withdrawn. */
@Keep
data class WithdrawApplicationData(
    val withdrawApplication: Boolean?,
)
