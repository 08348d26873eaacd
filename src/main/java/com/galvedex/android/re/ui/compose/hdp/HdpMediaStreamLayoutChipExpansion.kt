/*
 * Sends a chip expansion event with the referral url to the given handler, marked MOVING if the
 * bottom sheet is scrolling when the call runs and DEFAULT otherwise.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.runtime.State
import com.galvedex.android.hdp.datachip.ui.event.OnChipExpansionChanged
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

internal fun onChipExpansionChanged(eventHandler: (HdpUserEvent) -> Unit, referralUrl: String?, isBottomSheetScrolling: State<Boolean>) {
    eventHandler.invoke(
        OnChipExpansionChanged(
            if (isBottomSheetScrolling.value) {
                BottomSheetExpansionBehavior.MOVING
            } else {
                BottomSheetExpansionBehavior.DEFAULT
            },
            referralUrl
        )
    )
}
