/*
 * A user event that carries the chip's bottom sheet expansion behavior and an optional referral
 * URL.
 */
package com.galvedex.android.hdp.datachip.ui.event

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnChipExpansionChanged(
    val behavior: BottomSheetExpansionBehavior,
    val referralUrl: String?
) : HdpUserEvent
