package com.galvedex.android.rachelapplication.lib.data.model.dialogtype

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.data.model.enums.WithdrawApplicationState

/** What the all applications list's bottom sheet shows: nothing, or the withdrawal of one application. */
sealed class ViewAllApplicationBottomDialogType {
    object None : ViewAllApplicationBottomDialogType()
    data class WithdrawApplication(
        val propertyAddress: String,
        val applicationId: String,
        val withdrawApplicationState: MutableState<WithdrawApplicationState>
    ) : ViewAllApplicationBottomDialogType()
}
