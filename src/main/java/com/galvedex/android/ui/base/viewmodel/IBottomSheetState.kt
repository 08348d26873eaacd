package com.galvedex.android.ui.base.viewmodel

/**
 * What a bottom sheet shows; every state carries whether the user has dismissed the sheet.
 */
interface IBottomSheetState {
    var isDismissed: Boolean
}
