package com.galvedex.android.agentdirectory.finder.domain.usecase

import com.galvedex.android.agentdirectory.model.AgentDirectoryComponentsIcon
import com.galvedex.android.agentdirectory.model.avatar.AgentDirectoryAvatarModel
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderProfileCardDataModel
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderTag
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryProfileReviewData
import com.galvedex.android.agentdirectory.zggraph.AgentDirectoryFinderQuery
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryIcon
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryTag

// Internal helper functions for mapping result cards
internal fun getSearchResultsPLCCard(card: AgentDirectoryFinderQuery.ResultsCard): AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderPLCCardModel? {
    // Returns null when the card is not a PLC card, so a caller can try each card mapper in turn.
    card.onAgentDirectoryFinderPLCCard?.let {
        // Only PHONE is matched; any other icon value, including one this client does not know,
        // also maps to PHONE.
        val icon = when (it.cardIcon) {
            AgentDirectoryIcon.PHONE -> AgentDirectoryComponentsIcon.PHONE
            else -> AgentDirectoryComponentsIcon.PHONE
        }
        return AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderPLCCardModel(
            cardTitle = it.cardTitle,
            cardIcon = icon,
            cardDescription = it.cardDescription,
            cardActionText = it.cardActionText,
            cardActionLink = it.cardActionLink

        )
    }
    return null
}

internal fun getSearchResultsProfileCard(card: AgentDirectoryFinderQuery.ResultsCard): AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderProfileCardModel? {
    // Returns null when the card is not a profile card.
    card.onAgentDirectoryFinderProfileResultsCard?.let {
        // A missing average becomes 0f and a missing count text becomes an empty string, so the
        // review row always has values to show.
        val reviewData = AgentDirectoryProfileReviewData(
            reviewAverage = it.reviewInformation.reviewAverage?.toFloat() ?: 0f,
            reviewCountText = it.reviewInformation.reviewCountText ?: "",
            noReviewsText = it.reviewInformation.noReviewsText
        )

        // A null data value becomes an empty string; the label is kept as it is.
        val profileDataList = it.profileData.map { data ->
            AgentDirectoryFinderProfileCardDataModel(
                data = data.data ?: "",
                label = data.label
            )
        }

        // Tag order follows the response, one tag per entry.
        val tagList = it.tags.map { tag ->
            AgentDirectoryFinderTag(
                type = when (tag.tagType) {
                    // Only WARNING is matched; every other tag type also maps to WARNING.
                    AgentDirectoryTag.WARNING -> TagType.WARNING
                    else -> TagType.WARNING
                },

                tag.text
            )
        }

        return AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderProfileCardModel(
            avatarModel = AgentDirectoryAvatarModel(
                imageUrl = it.imageUrl,
                logoImageUrl = it.logoUrl
            ),
            reviewData = reviewData,
            cardTitle = it.cardTitle,
            locationText = it.secondaryCardTitle,
            profileData = profileDataList,
            isTopAgent = it.isTopAgent,
            tags = tagList,
            encodedZuid = it.encodedZuid,
            cardActionLink = it.cardActionLink
        )
    }
    return null
}
