package com.galvedex.android.rachelapplication.lib.data.model.enums

/** Progress of withdrawing an application. */
enum class WithdrawApplicationState {
    NOT_STARTED,
    LOADING,
    SUCCESS,
    ERROR,
}
