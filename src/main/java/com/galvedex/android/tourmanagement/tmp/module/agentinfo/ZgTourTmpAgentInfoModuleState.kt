package com.galvedex.android.tourmanagement.tmp.module.agentinfo

import com.callano.android.gtacore.mvi.GtaCoreMviState

/** The agent info module has one state: its agent data is shown as given. */
sealed class ZgTourTmpAgentInfoModuleState : GtaCoreMviState {
    object PreparedState : ZgTourTmpAgentInfoModuleState()
}
