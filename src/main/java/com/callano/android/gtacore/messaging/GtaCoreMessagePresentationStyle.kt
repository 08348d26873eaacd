package com.callano.android.gtacore.messaging

/**
 * How a message to the user looks: its colour and icon follow its meaning.
 */
enum class GtaCoreMessagePresentationStyle {
    SUCCESS,
    WARNING,
    ERROR,
    INFO,
}
