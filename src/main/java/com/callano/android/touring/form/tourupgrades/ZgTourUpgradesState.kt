/*
 * Lists the states the tour-upgrades screen can be in; only the error state carries data, the lead
 * submitter's result.
 */
package com.callano.android.touring.form.tourupgrades

import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult

sealed class ZgTourUpgradesState : GtaCoreMviState {

    data object LoadingState : ZgTourUpgradesState()

    data object PreparedState : ZgTourUpgradesState()

    data class ErrorState(
        val leadSubmitterResult: ZgFormLeadSubmitterResult
    ) : ZgTourUpgradesState()
}
