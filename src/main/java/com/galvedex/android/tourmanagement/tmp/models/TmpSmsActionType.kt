package com.galvedex.android.tourmanagement.tmp.models

/**
 * What a text message to the agent asks for.
 */
enum class TmpSmsActionType {
    CANCEL,
    RESCHEDULE,
}
