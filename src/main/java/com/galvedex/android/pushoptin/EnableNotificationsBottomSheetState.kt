package com.galvedex.android.pushoptin

import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

/**
 * The state of the bottom sheet that asks the user to turn on notifications.
 */
data class EnableNotificationsBottomSheetState(
    override var isDismissed: Boolean = false,
) : IBottomSheetState
