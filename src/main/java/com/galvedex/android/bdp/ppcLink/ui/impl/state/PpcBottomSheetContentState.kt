package com.galvedex.android.bdp.ppcLink.ui.impl.state

import com.galvedex.android.bdp.ppcLink.ui.PpcInterstitialState

sealed interface PpcBottomSheetContentState {
    /** Nothing to show until the sheet sends its state. */
    object Uninitialized : PpcBottomSheetContentState

    data class Content(val state: PpcInterstitialState) : PpcBottomSheetContentState
}
