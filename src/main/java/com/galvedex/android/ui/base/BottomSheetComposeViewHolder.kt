package com.galvedex.android.ui.base

import android.view.ViewGroup

import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel

/**
 * A host (usually an activity) that shows Compose bottom sheets: it gives the view group a sheet is
 * added to and keeps the view model of the sheet shown last.
 */
interface BottomSheetComposeViewHolder {
    var bottomSheetViewModel: BottomSheetViewModel?
    val bottomSheetContainerViewGroup: ViewGroup
}
