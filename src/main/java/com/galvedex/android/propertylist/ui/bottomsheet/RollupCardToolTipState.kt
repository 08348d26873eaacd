package com.galvedex.android.propertylist.ui.bottomsheet

import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

/**
 * The bottom sheet that explains the VOW rollup card.
 */
data class RollupCardToolTipState(
    override var isDismissed: Boolean = false,
) : IBottomSheetState
