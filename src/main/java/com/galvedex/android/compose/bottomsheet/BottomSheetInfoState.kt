/*
 * Base bottom sheet state where subclasses supply the title, the info icon shows by default and
 * the sheet starts undismissed.
 */
package com.galvedex.android.compose.bottomsheet

import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

abstract class BottomSheetInfoState(
    val showInfoIcon: Boolean = true
) : IBottomSheetState {
    abstract val title: String
    override var isDismissed: Boolean = false
}
