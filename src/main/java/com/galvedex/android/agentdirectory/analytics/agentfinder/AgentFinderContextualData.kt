/*
 * Holds optional agent-finder search and card-click details, all defaulting to null, whose public
 * fields are copied into an AgentFinderInfo analytics block.
 */
package com.galvedex.android.agentdirectory.analytics.agentfinder

import com.galvedex.android.illuminate.analytics.ZgIlluminateContextualData

data class AgentFinderContextualData(
    val locationSearchText: String? = null,
    val nameSearchText: String? = null,
    val clickedZuid: String? = null,
    val cardType: CardType? = null,
    val cardPosition: Int? = null,
    private val cardTagText: String? = null,
    private val numberOfAgentsReturned: Int? = null,
) : ZgIlluminateContextualData
