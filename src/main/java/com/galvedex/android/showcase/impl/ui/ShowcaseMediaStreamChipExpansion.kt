/*
 * Sends an OnChipExpansionChanged event for the referral URL, tagged MOVING while the bottom sheet
 * is scrolling and DEFAULT otherwise.
 */
package com.galvedex.android.showcase.impl.ui

import androidx.compose.runtime.State

import com.galvedex.android.hdp.datachip.ui.event.OnChipExpansionChanged
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

internal fun ShowcaseChipExpansionChanged(
    eventHandler: (HdpUserEvent) -> Unit,
    referralUrl: String,
    isBottomSheetScrolling: State<Boolean>
) {
    eventHandler(
        OnChipExpansionChanged(
            behavior = if (isBottomSheetScrolling.value) {
                BottomSheetExpansionBehavior.MOVING
            } else {
                BottomSheetExpansionBehavior.DEFAULT
            },
            referralUrl = referralUrl
        )
    )
}
