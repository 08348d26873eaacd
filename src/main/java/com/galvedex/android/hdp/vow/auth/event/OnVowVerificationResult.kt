package com.galvedex.android.hdp.vow.auth.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.vow.VowFlowResult

/** The VOW verification flow started from the page ended with [vowFlowResult]. */
data class OnVowVerificationResult(val vowFlowResult: VowFlowResult) : HdpUserEvent
