/*
 * Loading screen state; LoadingState, the only case, is handed to the base view model.
 */
package com.callano.android.touring.form.contactagent.loading

import com.callano.android.gtacore.mvi.GtaCoreMviState

sealed class ZgFormContactAgentLoadingState : GtaCoreMviState {
    object LoadingState : ZgFormContactAgentLoadingState()
}
