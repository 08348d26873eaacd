package com.galvedex.android.propertylist.ui.bottomsheet

import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

/**
 * The bottom sheet shown once the user has finished VOW verification.
 */
data class VowSuccessModalState(
    override var isDismissed: Boolean = false,
) : IBottomSheetState
