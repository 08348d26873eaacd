/*
 * Sends OnChipScrolled for the referral URL only when the tracking flag is true; otherwise it does
 * nothing.
 */
package com.galvedex.android.showcase.impl.ui

import androidx.compose.runtime.State

import com.galvedex.android.hdp.datachip.ui.event.OnChipScrolled
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

internal fun ShowcaseChipScrolled(
    eventHandler: (HdpUserEvent) -> Unit,
    referralUrl: String,
    hasScrolledChipForTracking: State<Boolean>
) {
    if (hasScrolledChipForTracking.value) {
        eventHandler(OnChipScrolled(referralUrl))
    }
}
