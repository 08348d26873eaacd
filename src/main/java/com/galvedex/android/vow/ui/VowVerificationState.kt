package com.galvedex.android.vow.ui

import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

/**
 * The bottom-sheet state of the VOW verification flow; it carries nothing but its dismissed flag.
 */
class VowVerificationState(
    override var isDismissed: Boolean = false
) : IBottomSheetState
