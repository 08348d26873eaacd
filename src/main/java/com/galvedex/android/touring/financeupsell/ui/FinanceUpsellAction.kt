package com.galvedex.android.touring.financeupsell.ui

import android.content.Intent
import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * One-off actions of the finance upsell screen.
 */
sealed class FinanceUpsellAction : GtaCoreMviAction {
    data class LaunchIntentAction(val intent: Intent) : FinanceUpsellAction()
}
