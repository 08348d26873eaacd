/*
 * Models the time-selection screen as either loading or prepared with property display details.
 */
package com.callano.android.touring.form.standard.timeselection

import com.callano.android.gtacore.mvi.GtaCoreMviState

sealed class ZgTourFormStandardTimeSelectionState : GtaCoreMviState {
    data object LoadingState : ZgTourFormStandardTimeSelectionState()

    /**
     * The two disclaimer flags are never both true, since each matches a different property state
     * value.
     */
    data class PreparedState(
        val homeImageUrl: String,
        val address: String,
        val hasNewYorkBuyersAgentDisclaimer: Boolean,
        val hasCaliforniaBuyersAgentDisclaimer: Boolean,
    ) : ZgTourFormStandardTimeSelectionState()
}
