/*
 * Models the two kinds of card a finder search-results list can hold, an agent profile card and a
 * PLC card, as a sealed hierarchy so a `when` over them can be exhaustive.
 */
package com.galvedex.android.agentdirectory.model.card

import com.galvedex.android.agentdirectory.model.AgentDirectoryComponentsIcon
import com.galvedex.android.agentdirectory.model.avatar.AgentDirectoryAvatarModel

sealed class AgentDirectoryFinderSearchResultsCard {

    data class AgentDirectoryFinderProfileCardModel(
        val avatar: AgentDirectoryAvatarModel,
        val agentDirectoryProfileReviewData: AgentDirectoryProfileReviewData,
        val title: String,
        val secondaryCardTitle: String,
        val dataList: List<AgentDirectoryFinderProfileCardDataModel>,
        val isTopAgent: Boolean,
        val agentDirectoryFinderTagList: List<AgentDirectoryFinderTag>,
        val encodedZuid: String,
        val cardActionLink: String
    ) : AgentDirectoryFinderSearchResultsCard()

    data class AgentDirectoryFinderPLCCardModel(
        val title: String,
        val icon: AgentDirectoryComponentsIcon,
        val description: String,
        val actionText: String,
        val actionLink: String
    ) : AgentDirectoryFinderSearchResultsCard()
}
