package com.galvedex.android.rachelapplication.lib.data.model.result

/** The outcome of withdrawing an application. */
enum class WithdrawApplicationResult {
    SUCCESS,
    NETWORK_ERROR,
    ERROR,
}
