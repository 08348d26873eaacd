package com.galvedex.android.tourmanagement.tmp.module.agentinfo

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

/** Clicks on the agent's email address or phone number. */
sealed class ZgTourTmpAgentInfoModuleIntent : GtaCoreMviIntent {
    data class EmailClickIntent(val email: String) : ZgTourTmpAgentInfoModuleIntent()
    data class PhoneClickIntent(val phone: String) : ZgTourTmpAgentInfoModuleIntent()
}
