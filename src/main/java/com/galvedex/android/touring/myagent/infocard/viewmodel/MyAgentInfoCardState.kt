package com.galvedex.android.touring.myagent.infocard.viewmodel

import com.galvedex.android.touring.myagent.infocard.MyAgentBottomSheetData
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoData
import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * State for the My Agent Info Card.
 *
 * @param bottomSheetData data for the contents of the bottom sheet.
 * @param agentInfo Holds information about the agent. Defaults to no data.
 * @param isRemovingAgent flag used to indicate whether we're in the process of removing an assigned agent
 */
data class MyAgentInfoCardState(
    val bottomSheetData: MyAgentBottomSheetData? = null,
    val agentInfo: MyAgentInfoData? = null,
    val isRemovingAgent: Boolean = false
) : GtaCoreMviState
