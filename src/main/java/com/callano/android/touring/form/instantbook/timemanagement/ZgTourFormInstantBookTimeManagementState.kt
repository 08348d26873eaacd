/*
 * Immutable screen state for instant-book time management, holding the time-manager data, whether
 * the input is valid, and whether the New York or California buyer's-agent disclaimers apply.
 */
package com.callano.android.touring.form.instantbook.timemanagement

import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerData

sealed class ZgTourFormInstantBookTimeManagementState: GtaCoreMviState {
    data class PreparedState(val timeManagerData: ZgTourTimeManagerData = ZgTourTimeManagerData(), val isValidInput: Boolean = false, val hasNewYorkBuyersAgentDisclaimer: Boolean, val hasCaliforniaBuyersAgentDisclaimer: Boolean): ZgTourFormInstantBookTimeManagementState()
}
