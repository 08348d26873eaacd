/*
 * Carries a no-argument click callback as an HDP user event.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnYourHomeCtaClick(
    private val onClaimClick: () -> Unit
) : HdpUserEvent
