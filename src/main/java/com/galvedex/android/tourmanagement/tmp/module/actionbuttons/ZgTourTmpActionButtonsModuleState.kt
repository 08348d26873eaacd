package com.galvedex.android.tourmanagement.tmp.module.actionbuttons

import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * The action buttons module's state: the buttons are enabled while the detail page is enabled.
 */
sealed class ZgTourTmpActionButtonsModuleState : GtaCoreMviState {

    data class PreparedState(val pageEnabled: Boolean) : ZgTourTmpActionButtonsModuleState() {
        val buttonsEnabled: Boolean get() = pageEnabled
    }
}
