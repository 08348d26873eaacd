package com.galvedex.android.pushoptin

/**
 * What brought up the push opt-in prompt; stored by name between the click and the dialog.
 */
enum class PushOptInSource {
    SAVE,
    SHARE,
    DWELL_TIME,
}
