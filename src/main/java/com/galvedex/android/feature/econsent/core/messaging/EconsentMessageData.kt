package com.galvedex.android.feature.econsent.core.messaging

/** A message for the eConsent screens to show, by its type. */
data class EconsentMessageData(
    val messageType: EconsentMessageType,
)
