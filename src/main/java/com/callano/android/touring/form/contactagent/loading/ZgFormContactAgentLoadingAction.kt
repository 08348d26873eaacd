/*
 * One-shot navigation outcomes the loading view model emits after its form-data fetch succeeds or
 * fails.
 */
package com.callano.android.touring.form.contactagent.loading

import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class ZgFormContactAgentLoadingAction : GtaCoreMviAction {
    object NavigateToContactAgentScreen : ZgFormContactAgentLoadingAction()
    object NavigateToErrorScreen : ZgFormContactAgentLoadingAction()
}
