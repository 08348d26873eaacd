/*
 * Carries a click callback that takes an Activity, as an HDP user event.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import android.app.Activity
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnClaimThisHomeCtaClick(
    private val onClaimClick: (Activity) -> Unit
) : HdpUserEvent
