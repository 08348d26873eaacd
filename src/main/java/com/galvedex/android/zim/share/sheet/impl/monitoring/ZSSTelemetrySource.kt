package com.galvedex.android.zim.share.sheet.impl.monitoring

/**
 * The share sheet step an error came from; its name is sent with the error.
 */
enum class ZSSTelemetrySource {
    CheckingConditions,
    DeterminingEligibility,
    FetchingConversations,
    SendingMessage,
}
