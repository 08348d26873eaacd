/*
 * Maps one results card from the agent finder query into either a PLC card model or a profile card
 * model. Each function checks the card for its own fragment and returns null when the card is of
 * another type. This lets the caller try them in turn and drop cards that neither one recognizes.
 * The JvmName annotation keeps the Java facade class named GetAgentFinderUseCaseKt.
 */
@file:JvmName("GetAgentFinderUseCaseKt")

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

/**
 * Returns null unless the card is a PLC card, and the card's action link and text become the
 * button.
 */
internal fun getSearchResultsPLCCard(
    card: AgentDirectoryFinderQuery.ResultsCard
): AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderPLCCardModel? =
    card.onAgentDirectoryFinderPLCCard?.let {
        AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderPLCCardModel(
            icon = when (it.cardIcon) {
                // Every cardIcon value maps to PHONE.
                AgentDirectoryIcon.PHONE -> AgentDirectoryComponentsIcon.PHONE
                else -> AgentDirectoryComponentsIcon.PHONE
            },
            title = it.cardTitle,
            description = it.cardDescription,
            buttonLink = it.cardActionLink,
            buttonText = it.cardActionText,
        )
    }

/**
 * Returns null unless the card is a profile results card.
 */
internal fun getSearchResultsProfileCard(
    card: AgentDirectoryFinderQuery.ResultsCard
): AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderProfileCardModel? =
    card.onAgentDirectoryFinderProfileResultsCard?.let {
        // reviewAverage is converted to Float and defaults to 0.0f when missing, and a missing
        // reviewCountText becomes "". noReviewsText is kept as is.
        val reviewInfo = AgentDirectoryProfileReviewData(
            reviewAverage = it
                .reviewInformation.reviewAverage?.toFloat() ?: 0.0f,
            reviewCountText = it
                .reviewInformation.reviewCountText ?: "",
            noReviewsText = it
                .reviewInformation.noReviewsText
        )

        // profileData and tags are mapped in order, one model per entry, and a missing data value
        // is replaced by "". isTopAgent becomes topAgentLabel, and encodedZuid is passed unchanged
        // as zuid.
        AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderProfileCardModel(
            avatar = AgentDirectoryAvatarModel(
                imageUrl = it.imageUrl,
                brandLogoUrl = it.logoUrl
            ),
            reviewInformation = reviewInfo,
            title = it.cardTitle,
            secondaryTitle = it.secondaryCardTitle,
            cardData = it.profileData.map { data ->
                AgentDirectoryFinderProfileCardDataModel(
                    data = data.data ?: "",
                    label = data.label
                )
            },
            topAgentLabel = it.isTopAgent,
            tags = it.tags.map { tag -> AgentDirectoryFinderTag(
                type = when (tag.tagType) {
                    // Every tagType value maps to TagType.WARNING, so all tags get the same type.
                    AgentDirectoryTag.WARNING -> TagType.WARNING
                    else -> TagType.WARNING
                },
                label = tag.text
            ) },
            zuid = it.encodedZuid
        )
    }
