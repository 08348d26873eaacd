package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.imx.ui.state.ImxState
import javax.inject.Inject

/**
 * Records whether the home is saved; the rest of the tab state is kept as it is.
 */
class SaveHomeActionProcessor @Inject constructor() {
    fun process(
        isSaved: Boolean,
        imxState: ImxState.TabState,
    ): ImxState.TabState = imxState.copy(isHomeSaved = isSaved)
}
