package com.galvedex.android.bdp.ppcLink.ui.impl.event

import com.galvedex.android.bdp.ppcLink.ui.PpcInterstitialState

/**
 * What the PPC interstitial sheet tells its view model.
 */
sealed interface PpcBottomSheetEvent {
    /** The sheet opened with this state. */
    data class InitUi(val state: PpcInterstitialState) : PpcBottomSheetEvent

    /** The user typed in the name field. */
    data class OnNameChanged(val name: String) : PpcBottomSheetEvent

    /** The user typed in the phone field. */
    data class OnPhoneChanged(val phoneNumber: String) : PpcBottomSheetEvent

    /** Share and continue: onValid runs only when the prompted fields hold valid values. */
    data class OnShareAndContinue(
        val name: String,
        val phoneNumber: String,
        val onValid: () -> Unit,
    ) : PpcBottomSheetEvent
}
