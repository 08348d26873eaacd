/*
 * Supplies sample resource-card models to Compose previews through PreviewParameterProvider, which
 * renders a preview once for each element of values. Two factory functions build the samples: one
 * has a single primary button and the FIND_AN_AGENT type, and the other has longer description
 * text, a secondary button and the ARE_YOU_AN_AGENT type. Every parameter has a default, so a
 * caller can override just one field, and both factories use imageUrl for the dark and light images.
 */
package com.galvedex.android.agentdirectory.model.resourcecard

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Being internal, the provider is visible only within its module. values is built once, at
 * construction, by calling both factories with their defaults, so previews show the short card
 * first and the long card second, and changing a factory's defaults changes what those previews
 * show.
 */
internal class AgentDirectoryResourceCardSampleProvider : PreviewParameterProvider<AgentDirectoryResourceCardModel> {

    /**
     * Returns a sequence of sample resource cards for previews
     */
    override val values: Sequence<AgentDirectoryResourceCardModel> = sequenceOf(
        defaultItem(),
        defaultItemLong()
    )

    /**
     * Returns a [AgentDirectoryResourceCardModel] with default values
     */
    fun defaultItem(
        imageUrl: String = "",
        title: String = "Get help finding an agent",
        description: String = "We\'ll pair you with a Zillow Premier Agent who has the inside scoop on your market.",
        primaryButton: AgentDirectoryResourceCardButtonModel = AgentDirectoryResourceCardButtonModel(
            text = "Connect with a local agent",
            link = ""
        )
    ) = AgentDirectoryResourceCardModel(
        imageUrlDark = imageUrl,
        imageUrlLight = imageUrl,
        title = title,
        description = description,
        type = AgentDirectoryResourceCardComponentType.FIND_AN_AGENT,
        primaryButton = primaryButton
    )

    /**
     * Returns a [AgentDirectoryResourceCardModel] with more text lines
     */
    fun defaultItemLong(
        imageUrl: String = "",
        title: String = "Are you a real estate agent?",
        description: String = "Check out the extensive resources you can find in our\u00A0Premier Agent\u00AE Resource Center from business plan templates to complete guides on real estate marketing. Not a Premier Agent yet? Find out how\u00A0real estate advertising\u00A0on Zillow and Trulia can help you get more leads.",
        primaryButton: AgentDirectoryResourceCardButtonModel = AgentDirectoryResourceCardButtonModel(
            text = "View Resource Center",
            link = ""
        ),
        secondaryButton: AgentDirectoryResourceCardButtonModel = AgentDirectoryResourceCardButtonModel(
            text = "Become a Premier Agent",
            link = ""
        )
    ) = AgentDirectoryResourceCardModel(
        imageUrlDark = imageUrl,
        imageUrlLight = imageUrl,
        title = title,
        description = description,
        type = AgentDirectoryResourceCardComponentType.ARE_YOU_AN_AGENT,
        primaryButton = primaryButton,
        secondaryButton = secondaryButton
    )
}
