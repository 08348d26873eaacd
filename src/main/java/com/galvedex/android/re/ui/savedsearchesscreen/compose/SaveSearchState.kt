/*
 * Holds the sheet's fixed fields plus a mutable isDismissed flag, which satisfies
 * IBottomSheetState.
 */
package com.galvedex.android.re.ui.savedsearchesscreen.compose

import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

data class SaveSearchState(
    val savedSearchName: String,
    val emailNotification: Boolean,
    val filterDescription: String,
    override var isDismissed: Boolean
) : IBottomSheetState
