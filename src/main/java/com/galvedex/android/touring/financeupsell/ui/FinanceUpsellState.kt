package com.galvedex.android.touring.financeupsell.ui

import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * State of the finance upsell screen; the page is drawn from its module data, so it is always
 * prepared.
 */
sealed class FinanceUpsellState : GtaCoreMviState {
    data object PreparedState : FinanceUpsellState()
}
