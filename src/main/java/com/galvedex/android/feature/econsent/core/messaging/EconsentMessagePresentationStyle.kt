package com.galvedex.android.feature.econsent.core.messaging

/** How an eConsent message is presented: each style maps to a snackbar appearance. */
enum class EconsentMessagePresentationStyle {
    INFO,
    SUCCESS,
    WARNING,
    ERROR,
}
