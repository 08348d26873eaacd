package com.galvedex.android.tourmanagement.tmp.module.agentinfo

import android.content.Intent
import com.callano.android.gtacore.mvi.GtaCoreMviAction

/** Actions of the agent info module: an Android intent (email or dialer) for the host to start. */
sealed class ZgTourTmpAgentInfoModuleAction : GtaCoreMviAction {
    data class AndroidIntentAction(val intent: Intent) : ZgTourTmpAgentInfoModuleAction()
}
