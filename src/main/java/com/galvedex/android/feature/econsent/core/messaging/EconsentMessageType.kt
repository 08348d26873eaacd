package com.galvedex.android.feature.econsent.core.messaging

import androidx.annotation.StringRes

/** A kind of eConsent message: its text and the style it is shown in. */
interface EconsentMessageType {
    @get:StringRes
    val messageRes: Int
    val presentationStyle: EconsentMessagePresentationStyle
}
