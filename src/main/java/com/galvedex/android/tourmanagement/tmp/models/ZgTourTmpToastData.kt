/*
 * Carries a toast's type, presentation style, text and a private duration readable only inside
 * this class.
 */
package com.galvedex.android.tourmanagement.tmp.models

import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle

class ZgTourTmpToastData(
    val type: ZgTourTmpToastType,
    val appearance: GtaCoreMessagePresentationStyle,
    val text: String,
    private val duration: Int
)
