/*
 * Sealed set of MVI states for the tour-upgrades screen: loading, prepared, or an error that
 * carries the lead-submitter result behind it.
 */
package com.galvedex.android.touring.contactform.impl.ui.tourupgrades

import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult

sealed class ZgTourUpgradesState : GtaCoreMviState {
    data class ErrorState(val leadSubmitterResult: ZgFormLeadSubmitterResult) : ZgTourUpgradesState()

    data object LoadingState : ZgTourUpgradesState()

    data object PreparedState : ZgTourUpgradesState()
}
