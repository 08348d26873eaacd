package com.galvedex.android.pushoptin

import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel

/**
 * Backs the enable-notifications bottom sheet: [onDismiss] is the sheet's callback, run when it is
 * closed without allowing; [onAllow] runs when the user taps allow.
 */
class EnableNotificationsBottomSheetViewModel(
    onDismiss: () -> Unit,
    private val onAllowAction: () -> Unit,
) : BottomSheetViewModel(EnableNotificationsBottomSheetState(), onDismiss, true) {

    fun onAllow() {
        onAllowAction()
    }
}
